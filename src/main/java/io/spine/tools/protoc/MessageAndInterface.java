package io.spine.tools.protoc;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import io.spine.option.IsOption;
import io.spine.option.Options;
import io.spine.option.OptionsProto;

import java.util.Collection;
import java.util.Optional;

/**
 * Obtains the outputs for the marker interfaces declared with the {@code (is)} and
 * {@code (every_is)} options.
 */
final class MessageAndInterface {

    /**
     * Prevents the utility class instantiation.
     */
    private MessageAndInterface() {
    }

    /**
     * Obtains the outputs for the {@code (is)} option of the message.
     *
     * @return the outputs, or an empty collection if the message has no {@code (is)} option
     */
    static Collection<CompilerOutput> scanMsgOption(FileDescriptorProto file,
                                                    DescriptorProto message) {
        return outputs(file, message, Options.option(message, OptionsProto.is));
    }

    /**
     * Obtains the outputs for the {@code (every_is)} option of the file of the message.
     *
     * @return the outputs, or an empty collection if the file has no {@code (every_is)} option
     */
    static Collection<CompilerOutput> scanFileOption(FileDescriptorProto file,
                                                     DescriptorProto message) {
        return outputs(file, message, Options.option(file, OptionsProto.everyIs));
    }

    /**
     * Makes the message implement the interface of the option, and declares the interface
     * if the option asks to generate it.
     */
    private static Collection<CompilerOutput> outputs(FileDescriptorProto file,
                                                      DescriptorProto message,
                                                      Optional<IsOption> option) {
        if (!option.isPresent()) {
            return ImmutableList.of();
        }
        String javaType = option.get().getJavaType();
        String javaPackage = CompilerOutput.javaPackage(file);
        String name = javaType.contains(".") || javaPackage.isEmpty()
                      ? javaType
                      : javaPackage + '.' + javaType;
        MarkerInterface declared = new DeclaredInterface(name);
        ImmutableList.Builder<CompilerOutput> result = ImmutableList.builder();
        result.add(CompilerOutput.implementInterface(file, message, declared));
        if (option.get().getGenerate()) {
            result.add(CompilerOutput.declareInterface(declared));
        }
        return result.build();
    }

    /**
     * An interface declared with an option.
     */
    private static final class DeclaredInterface implements MarkerInterface {

        private final String name;

        private DeclaredInterface(String name) {
            this.name = name;
        }

        @Override
        public String name() {
            return name;
        }
    }
}
