package io.spine.tools.protoc;

import com.google.common.collect.ImmutableMap;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import io.spine.base.CommandMessage;
import io.spine.base.EventMessage;
import io.spine.base.RejectionMessage;

import java.util.Map;
import java.util.Optional;

/**
 * A marker interface which the messages of a file implement by the name of the file.
 */
final class BuiltInMarkerInterface implements MarkerInterface {

    /**
     * The interfaces by the ending of the names of the files whose messages implement them.
     */
    private static final ImmutableMap<String, Class<?>> BY_FILE_NAME_ENDING = ImmutableMap.of(
            "events.proto", EventMessage.class,
            "commands.proto", CommandMessage.class,
            "rejections.proto", RejectionMessage.class);

    private final String name;

    private BuiltInMarkerInterface(Class<?> markerInterface) {
        this.name = markerInterface.getName();
    }

    /**
     * Obtains the output which makes the message implement the built-in interface of its file.
     *
     * @return the output, or {@code Optional.empty()} if the file has no built-in interface
     */
    static Optional<CompilerOutput> scanForBuiltIns(FileDescriptorProto file,
                                                    DescriptorProto message) {
        for (Map.Entry<String, Class<?>> entry : BY_FILE_NAME_ENDING.entrySet()) {
            if (file.getName().endsWith(entry.getKey())) {
                MarkerInterface builtIn = new BuiltInMarkerInterface(entry.getValue());
                return Optional.of(CompilerOutput.implementInterface(file, message, builtIn));
            }
        }
        return Optional.empty();
    }

    @Override
    public String name() {
        return name;
    }
}
