package io.spine.tools.protoc;

import com.google.protobuf.compiler.PluginProtos.CodeGeneratorRequest;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorResponse;
import io.spine.option.Options;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The protoc plugin which makes message classes implement marker interfaces.
 *
 * <p>protoc runs it with a {@code CodeGeneratorRequest} on the standard input and reads
 * the {@code CodeGeneratorResponse} from the standard output.
 */
public final class Plugin {

    /**
     * Prevents the utility class instantiation.
     */
    private Plugin() {
    }

    /**
     * Runs the plugin on the standard input and output.
     */
    public static void main(String[] args) throws IOException {
        run(System.in, System.out);
    }

    /**
     * Reads the request from the given input and writes the response to the given output.
     */
    static void run(InputStream in, OutputStream out) throws IOException {
        CodeGeneratorRequest request = CodeGeneratorRequest.parseFrom(in, Options.registry());
        CodeGeneratorResponse response = MarkerInterfaceGenerator.instance()
                                                                 .process(request);
        response.writeTo(out);
        out.flush();
    }
}
