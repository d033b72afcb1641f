package io.spine.tools.protoc;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;

import java.util.Collection;

/** TODO(helper): write. */
final class MessageAndInterface {

    static Collection<CompilerOutput> scanMsgOption(FileDescriptorProto file,
                                                    DescriptorProto message) {
        return ImmutableList.of();
    }

    static Collection<CompilerOutput> scanFileOption(FileDescriptorProto file,
                                                     DescriptorProto message) {
        return ImmutableList.of();
    }
}
