package io.spine.tools.protoc;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorRequest;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorResponse;

import java.util.Collection;

/** TODO(helper): write. */
public abstract class SpineProtoGenerator {

    protected abstract Collection<CompilerOutput>
    processMessage(FileDescriptorProto file, DescriptorProto message);

    public CodeGeneratorResponse process(CodeGeneratorRequest request) {
        throw new UnsupportedOperationException();
    }
}
