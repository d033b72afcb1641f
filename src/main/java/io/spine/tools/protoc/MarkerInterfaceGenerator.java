package io.spine.tools.protoc;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;

import java.util.Collection;
import java.util.Optional;

/**
 * A generator which adds marker interfaces to the messages compiled by the
 * {@linkplain SpineProtoGenerator Protoc plugin}.
 *
 * <p>Adds built-in marker interfaces as well as the interfaces declared
 * through message or file options.
 */
public class MarkerInterfaceGenerator extends SpineProtoGenerator {

    /**
     * A single eagerly created instance is shared by every caller of instance().
     */
    private static final SpineProtoGenerator instance = new MarkerInterfaceGenerator();

    /**
     * Prevents the instantiation of this class from outside.
     */
    private MarkerInterfaceGenerator() {
        super();
    }

    public static SpineProtoGenerator instance() {
        return instance;
    }

    @Override
    protected Collection<CompilerOutput>
    processMessage(FileDescriptorProto file, DescriptorProto message) {
        ImmutableList.Builder<CompilerOutput> result = ImmutableList.builder();

        // Built-in interfaces are added first, so they come before option-declared ones in the
        // returned list.
        Optional<CompilerOutput> builtInMarkedInterface =
                BuiltInMarkerInterface.scanForBuiltIns(file, message);
        builtInMarkedInterface.ifPresent(result::add);

        Collection<CompilerOutput> fromMsgOption =
                MessageAndInterface.scanMsgOption(file, message);
        result.addAll(fromMsgOption);

        // The file option applies only when the message declares no interface of its own.
        if (fromMsgOption.isEmpty()) {
            Collection<CompilerOutput> fromFileOption =
                    MessageAndInterface.scanFileOption(file, message);
            result.addAll(fromFileOption);
        }
        // The list is empty when neither a built-in nor an option applies to the message.
        return result.build();
    }
}
