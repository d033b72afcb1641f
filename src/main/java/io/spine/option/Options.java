package io.spine.option;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumDescriptorProto;
import com.google.protobuf.DescriptorProtos.EnumOptions;
import com.google.protobuf.DescriptorProtos.FieldDescriptorProto;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import com.google.protobuf.DescriptorProtos.ServiceDescriptorProto;
import com.google.protobuf.DescriptorProtos.ServiceOptions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Extension;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.GeneratedMessageV3.ExtendableMessage;

import java.util.Optional;

/**
 * A helper class for working with Spine Protobuf options.
 */
public final class Options {

    /**
     * Built once, when the class is initialized. Every call to registry() returns this same
     * instance, so an extension one caller adds to it is seen by all callers.
     */
    private static final ExtensionRegistry EXTENSIONS = optionExtensions();

    /**
     * Prevents the utility class instantiation.
     */
    private Options() {
    }

    /**
     * Wraps Protobuf options registry in a utility method.
     *
     * @return a registry of all Protobuf options defined in Spine
     */
    public static ExtensionRegistry registry() {
        return EXTENSIONS;
    }

    /**
     * Obtains a value of the given {@code Message} type option, or {@code Optional.empty()} if the
     * option is not set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(Descriptors.Descriptor descriptor,
                                         Extension<MessageOptions, T> option) {
        // Converting to the proto form lets every descriptor overload share the same lookup path
        // through readOption.
        return option(descriptor.toProto(), option);
    }

    /**
     * Obtains a value of the given {@code Message} type option, or {@code Optional.empty()} if the
     * option is not set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(DescriptorProto descriptor,
                                         Extension<MessageOptions, T> option) {
        // When no options are declared, getOptions() returns the default options message, so the
        // result is empty and the call does not fail.
        MessageOptions options = descriptor.getOptions();
        return readOption(options, option);
    }

    /**
     * Obtains a value of the given {@code enum} type option, or {@code Optional.empty()} if the
     * option is not set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(Descriptors.EnumDescriptor descriptor,
                                         Extension<EnumOptions, T> option) {
        // Converted to proto form, as with the message overload, so the lookup goes through the
        // EnumDescriptorProto variant.
        return option(descriptor.toProto(), option);
    }

    /**
     * Obtains a value of the given {@code enum} type option, or {@code Optional.empty()} if the
     * option is not set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(EnumDescriptorProto descriptor,
                                         Extension<EnumOptions, T> option) {
        EnumOptions options = descriptor.getOptions();
        return readOption(options, option);
    }

    /**
     * Obtains a value of the given field option, or {@code Optional.empty()} if the option is not
     * set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(Descriptors.FieldDescriptor descriptor,
                                         Extension<FieldOptions, T> option) {
        // Converted to proto form so field options are read through the same path as the other
        // owners.
        return option(descriptor.toProto(), option);
    }

    /**
     * Obtains a value of the given field option, or {@code Optional.empty()} if the option is not
     * set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(FieldDescriptorProto descriptor,
                                         Extension<FieldOptions, T> option) {
        FieldOptions options = descriptor.getOptions();
        return readOption(options, option);
    }

    /**
     * Obtains a value of the given service option, or {@code Optional.empty()} if the option is not
     * set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(Descriptors.ServiceDescriptor descriptor,
                                         Extension<ServiceOptions, T> option) {
        return option(descriptor.toProto(), option);
    }

    /**
     * Obtains a value of the given service option, or {@code Optional.empty()} if the option is not
     * set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(ServiceDescriptorProto descriptor,
                                         Extension<ServiceOptions, T> option) {
        ServiceOptions options = descriptor.getOptions();
        return readOption(options, option);
    }

    /**
     * Obtains a value of the given file option, or {@code Optional.empty()} if the option is not
     * set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(Descriptors.FileDescriptor descriptor,
                                         Extension<FileOptions, T> option) {
        return option(descriptor.toProto(), option);
    }

    /**
     * Obtains a value of the given file option, or {@code Optional.empty()} if the option is not
     * set.
     *
     * @param  descriptor an option owner
     * @param  option     an option to get
     * @return an option value or {@code empty}
     */
    public static <T> Optional<T> option(FileDescriptorProto descriptor,
                                         Extension<FileOptions, T> option) {
        FileOptions options = descriptor.getOptions();
        return readOption(options, option);
    }

    /**
     * Obtains a value of the given option, or {@code Optional.empty()} if the option is not set.
     *
     * @param options an option owner
     * @param option  an option to get
     * @param <O>     the type of the options
     * @param <T>     the type of the option
     * @return an option value or {@code empty}
     */
    private static <T, O extends ExtendableMessage<O>> Optional<T> readOption(
            ExtendableMessage<O> options,
            Extension<O, T> option) {
        // getExtension alone returns the option's default value when the option is absent;
        // checking presence first keeps "not set" distinct from "set to the default value".
        if (options.hasExtension(option)) {
            T value = options.getExtension(option);
            return Optional.of(value);
        }
        return Optional.empty();
    }

    /**
     * Creates an extension registry which contains all the options registered by
     * {@code OptionsProto}.
     */
    private static ExtensionRegistry optionExtensions() {
        // newInstance() gives an empty, modifiable registry. Extensions cannot be added to the
        // shared empty registry.
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        // Only the options declared in OptionsProto are registered. When parsing with this
        // registry, any other extension stays an unknown field.
        OptionsProto.registerAllExtensions(registry);
        return registry;
    }
}
