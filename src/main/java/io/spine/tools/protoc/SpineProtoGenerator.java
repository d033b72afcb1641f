package io.spine.tools.protoc;

import com.google.common.collect.ImmutableSet;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorRequest;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorResponse;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A code generator of a protoc plugin, which produces its output message by message.
 */
public abstract class SpineProtoGenerator {

    /**
     * Produces the output for a top-level message.
     *
     * @param file
     *         the file which declares the message
     * @param message
     *         the message to process
     * @return the files or insertions to output, possibly none
     */
    protected abstract Collection<CompilerOutput>
    processMessage(FileDescriptorProto file, DescriptorProto message);

    /**
     * Processes every top-level message of the files to generate.
     *
     * <p>An output produced for several messages is put into the response once.
     *
     * @param request
     *         the request of protoc
     * @return the response to protoc
     */
    public CodeGeneratorResponse process(CodeGeneratorRequest request) {
        Set<String> filesToGenerate = ImmutableSet.copyOf(request.getFileToGenerateList());
        Set<CompilerOutput> outputs = new LinkedHashSet<>();
        for (FileDescriptorProto file : request.getProtoFileList()) {
            if (filesToGenerate.contains(file.getName())) {
                for (DescriptorProto message : file.getMessageTypeList()) {
                    outputs.addAll(processMessage(file, message));
                }
            }
        }
        CodeGeneratorResponse.Builder response = CodeGeneratorResponse.newBuilder();
        for (CompilerOutput output : outputs) {
            response.addFile(output.asFile());
        }
        return response.build();
    }
}
