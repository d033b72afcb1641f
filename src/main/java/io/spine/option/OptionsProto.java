/*
 * Declares the custom Protocol Buffers options of io.spine.option as typed extensions of
 * FieldOptions, MessageOptions, FileOptions and ServiceOptions, and binds them to their
 * descriptors when the class loads. Each option is a pair: a tag-number constant and a
 * GeneratedExtension handle. The static initializer parses the embedded serialized file
 * descriptor, caches descriptors and accessor tables for the nine option message types, and then
 * calls internalInit on every handle in the order of the file's extension list. Callers read
 * values with handles such as fieldOptions.getExtension(OptionsProto.required), and call
 * registerAllExtensions on a registry before parsing option bytes so the values arrive as typed
 * extensions instead of unknown fields.
 */
package io.spine.option;

import com.google.protobuf.GeneratedMessage;

/**
 * Static holder only: it is final, has a private constructor, and all of its state is static and
 * fixed once the static initializer finishes.
 */
public final class OptionsProto {

    /**
     * Tag number under which the required flag is stored inside FieldOptions; the numbers below
     * are not contiguous, so none can be derived from its neighbour.
     */
    public static final int REQUIRED_FIELD_NUMBER = 73812;
    /**
     * Boolean-valued extension, so no default message is passed (null); only the message-typed
     * options below pass a default instance. The handle cannot be used for reads until
     * internalInit binds it to extension index 0 of the file descriptor in the static block.
     */
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Boolean> required = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Message-typed extension: reading it from FieldOptions that lack it yields
     * IfMissingOption.getDefaultInstance(), the instance passed here, rather than null.
     */
    public static final int IF_MISSING_FIELD_NUMBER = 73813;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            io.spine.option.IfMissingOption> ifMissing = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.IfMissingOption.class,
            io.spine.option.IfMissingOption.getDefaultInstance());

    /**
     * Declared and initialized before min even though its tag number is lower than min's; the
     * order of handles here matches the extension indices used by internalInit (max is 2, min is
     * 3).
     */
    public static final int MAX_FIELD_NUMBER = 73816;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            io.spine.option.MaxOption> max = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.MaxOption.class,
            io.spine.option.MaxOption.getDefaultInstance());

    /**
     * Counterpart of max, bound to extension index 3.
     */
    public static final int MIN_FIELD_NUMBER = 73817;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            io.spine.option.MinOption> min = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.MinOption.class,
            io.spine.option.MinOption.getDefaultInstance());

    /**
     * Carries a DigitsOption message; the default instance stands for "not set" when read from
     * FieldOptions.
     */
    public static final int DIGITS_FIELD_NUMBER = 73818;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            io.spine.option.DigitsOption> digits = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.DigitsOption.class,
            io.spine.option.DigitsOption.getDefaultInstance());

    /**
     * Message-typed option holding a PatternOption; the tag number skips one value after digits.
     */
    public static final int PATTERN_FIELD_NUMBER = 73820;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            io.spine.option.PatternOption> pattern = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.PatternOption.class,
            io.spine.option.PatternOption.getDefaultInstance());

    /**
     * Boolean flag on a field, bound to extension index 6.
     */
    public static final int VALID_FIELD_NUMBER = 73821;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Boolean> valid = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Message-typed option paired with valid, bound to extension index 7.
     */
    public static final int IF_INVALID_FIELD_NUMBER = 73822;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            io.spine.option.IfInvalidOption> ifInvalid = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.IfInvalidOption.class,
            io.spine.option.IfInvalidOption.getDefaultInstance());

    /**
     * Holds a GoesOption message and is bound to extension index 8.
     */
    public static final int GOES_FIELD_NUMBER = 73823;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            io.spine.option.GoesOption> goes = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.GoesOption.class,
            io.spine.option.GoesOption.getDefaultInstance());

    /**
     * Boolean flag on a field, bound to extension index 9.
     */
    public static final int SET_ONCE_FIELD_NUMBER = 73824;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Boolean> setOnce = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Boolean flag on a field, bound to extension index 10.
     */
    public static final int DISTINCT_FIELD_NUMBER = 73825;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Boolean> distinct = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * One of the few FieldOptions extensions valued as a String; like the Boolean ones, it passes
     * null as its default argument.
     */
    public static final int RANGE_FIELD_NUMBER = 73826;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.String> range = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.String.class,
            null);

    /**
     * Starts a group of Boolean field-level flags whose tag numbers sit apart from the validation
     * options above; bound to index 12.
     */
    public static final int INTERNAL_FIELD_NUMBER = 73850;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Boolean> internal = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Boolean field-level flag bound to extension index 13.
     */
    public static final int EXPERIMENTAL_FIELD_NUMBER = 73852;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Boolean> experimental = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Last FieldOptions extension, bound to extension index 14.
     */
    public static final int BETA_FIELD_NUMBER = 73853;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FieldOptions,
            java.lang.Boolean> beta = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * First extension of MessageOptions rather than FieldOptions. It is also one of the two
     * handles put into the private registry in the static block, so values of it inside this
     * file's own options are reparsed as typed extensions.
     */
    public static final int DEFAULT_MESSAGE_FIELD_NUMBER = 73901;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.String> defaultMessage = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.String.class,
            null);

    /**
     * String-valued MessageOptions extension bound to index 16.
     */
    public static final int REQUIRED_FIELD_FIELD_NUMBER = 73902;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.String> requiredField = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.String.class,
            null);

    /**
     * Message-typed MessageOptions extension; unset reads return the EntityOption default
     * instance.
     */
    public static final int ENTITY_FIELD_NUMBER = 73903;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            io.spine.option.EntityOption> entity = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.EntityOption.class,
            io.spine.option.EntityOption.getDefaultInstance());

    /**
     * String-valued MessageOptions extension bound to index 18.
     */
    public static final int VALIDATION_OF_FIELD_NUMBER = 73904;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.String> validationOf = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.String.class,
            null);

    /**
     * Boolean MessageOptions flags start here, indices 19 through 22.
     */
    public static final int INTERNAL_TYPE_FIELD_NUMBER = 73911;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Boolean> internalType = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    public static final int SPI_TYPE_FIELD_NUMBER = 73912;
    /**
     * Boolean MessageOptions flag bound to index 20; the field name is used as it stands.
     */
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Boolean> sPIType = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Boolean MessageOptions flag bound to index 21.
     */
    public static final int EXPERIMENTAL_TYPE_FIELD_NUMBER = 73913;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Boolean> experimentalType = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Boolean MessageOptions flag bound to index 22.
     */
    public static final int BETA_TYPE_FIELD_NUMBER = 73914;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            java.lang.Boolean> betaType = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Shares the IsOption message type with everyIs, but this one extends MessageOptions and
     * everyIs extends FileOptions, so the two are separate extensions with separate numbers.
     */
    public static final int IS_FIELD_NUMBER = 73915;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.MessageOptions,
            io.spine.option.IsOption> is = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.IsOption.class,
            io.spine.option.IsOption.getDefaultInstance());

    /**
     * First FileOptions extension. Like defaultMessage, it is added to the registry used to
     * reparse this file's own options in the static block.
     */
    public static final int TYPE_URL_PREFIX_FIELD_NUMBER = 73941;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FileOptions,
            java.lang.String> typeUrlPrefix = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.String.class,
            null);

    /**
     * Boolean FileOptions flags, indices 25 through 28.
     */
    public static final int INTERNAL_ALL_FIELD_NUMBER = 73942;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FileOptions,
            java.lang.Boolean> internalAll = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Boolean FileOptions flag bound to index 26.
     */
    public static final int SPI_ALL_FIELD_NUMBER = 73943;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FileOptions,
            java.lang.Boolean> sPIAll = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Boolean FileOptions flag bound to index 27.
     */
    public static final int EXPERIMENTAL_ALL_FIELD_NUMBER = 73944;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FileOptions,
            java.lang.Boolean> experimentalAll = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Boolean FileOptions flag bound to index 28.
     */
    public static final int BETA_ALL_FIELD_NUMBER = 73945;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FileOptions,
            java.lang.Boolean> betaAll = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * FileOptions extension carrying an IsOption message, bound to index 29.
     */
    public static final int EVERY_IS_FIELD_NUMBER = 73946;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.FileOptions,
            io.spine.option.IsOption> everyIs = GeneratedMessage.newFileScopedGeneratedExtension(
            io.spine.option.IsOption.class,
            io.spine.option.IsOption.getDefaultInstance());

    /**
     * Only extension of ServiceOptions and the last one declared (index 30), which makes 31
     * extensions in total.
     */
    public static final int SPI_SERVICE_FIELD_NUMBER = 73971;
    public static final GeneratedMessage.GeneratedExtension<
            com.google.protobuf.DescriptorProtos.ServiceOptions,
            java.lang.Boolean> sPIService = GeneratedMessage
            .newFileScopedGeneratedExtension(
            java.lang.Boolean.class,
            null);

    /**
     * Prevents instantiation; everything is reached through static members.
     */
    private OptionsProto() {
    }

    /**
     * Adds all 31 extension handles, the same set the static block binds with internalInit. A
     * registry lacking a handle parses that option as an unknown field, and getExtension then
     * returns the default. When a new option is added, it must be added here as well as to the
     * internalInit sequence.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistryLite registry) {
        registry.add(OptionsProto.required);
        registry.add(OptionsProto.ifMissing);
        registry.add(OptionsProto.max);
        registry.add(OptionsProto.min);
        registry.add(OptionsProto.digits);
        registry.add(OptionsProto.pattern);
        registry.add(OptionsProto.valid);
        registry.add(OptionsProto.ifInvalid);
        registry.add(OptionsProto.goes);
        registry.add(OptionsProto.setOnce);
        registry.add(OptionsProto.distinct);
        registry.add(OptionsProto.range);
        registry.add(OptionsProto.internal);
        registry.add(OptionsProto.experimental);
        registry.add(OptionsProto.beta);
        registry.add(OptionsProto.defaultMessage);
        registry.add(OptionsProto.requiredField);
        registry.add(OptionsProto.entity);
        registry.add(OptionsProto.validationOf);
        registry.add(OptionsProto.internalType);
        registry.add(OptionsProto.sPIType);
        registry.add(OptionsProto.experimentalType);
        registry.add(OptionsProto.betaType);
        registry.add(OptionsProto.is);
        registry.add(OptionsProto.typeUrlPrefix);
        registry.add(OptionsProto.internalAll);
        registry.add(OptionsProto.sPIAll);
        registry.add(OptionsProto.experimentalAll);
        registry.add(OptionsProto.betaAll);
        registry.add(OptionsProto.everyIs);
        registry.add(OptionsProto.sPIService);
    }

    /**
     * Overload for the full ExtensionRegistry. The cast on the next line is required: without it,
     * overload resolution picks this more specific method again and recurses until the stack
     * overflows.
     */
    public static void registerAllExtensions(
            com.google.protobuf.ExtensionRegistry registry) {
        registerAllExtensions(
                (com.google.protobuf.ExtensionRegistryLite) registry);
    }
    /**
     * Package-private descriptor caches, assigned exactly once in the static block from
     * getMessageTypes() by position. Each descriptor is paired with a FieldAccessorTable built
     * from it.
     */
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_IfMissingOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_IfMissingOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_MinOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_MinOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_MaxOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_MaxOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_DigitsOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_DigitsOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_PatternOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_PatternOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_IfInvalidOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_IfInvalidOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_GoesOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_GoesOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_EntityOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_EntityOption_fieldAccessorTable;
    static final com.google.protobuf.Descriptors.Descriptor
            internal_static_IsOption_descriptor;
    static final com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
            internal_static_IsOption_fieldAccessorTable;
    /**
     * Not final because it is assigned inside the anonymous assigner callback, and a static final
     * field cannot be assigned there. It is set before any other statement of the static block
     * reads it.
     */
    private static com.google.protobuf.Descriptors.FileDescriptor descriptor;
    static {
        // Serialized descriptor of the whole options file, split into concatenated literals only
        // for line length. Its contents are length-prefixed protobuf bytes, so hand edits almost
        // surely break parsing; the message and extension positions used below depend on its
        // order.
        java.lang.String[] descriptorData = {
                "\n\023spine/options.proto\032 google/protobuf/d" +
                        "escriptor.proto\"=\n\017IfMissingOption\022\022\n\nmsg_" +
                        "format\030\001 \001(\t:\026\352\212$\022Value must be set.\"i\n\tMin" +
                        "Option\022\r\n\005value\030\001 \001(\t\022\021\n\texclusive\030\002 \001(\010" +
                        "\022\022\n\nmsg_format\030\003 \001(\t:&\352\212$\"Number must be " +
                        "greater than %s %s.\"f\n\tMaxOption\022\r\n\005valu" +
                        "e\030\001 \001(\t\022\021\n\texclusive\030\002 \001(\010\022\022\n\nmsg_format" +
                        "\030\003 \001(\t:#\352\212$\037Number must be less than %s %s" +
                        ".\"\234\001\n\014DigitsOption\022\023\n\013integer_max\030\001 \001(\r" +
                        "\022\024\n\ffraction_max\030\002 \001(\r\022\022\n\nmsg_format\030\003" +
                        " \001(\t:M\352\212$INumber value is out of bounds, ex" +
                        "pected: <%s max digits>.<%s max digits>." +
                        "\"t\n\rPatternOption\022\r\n\005regex\030\001 \001(\t\022\014\n\004flag" +
                        "\030\002 \001(\005\022\022\n\nmsg_format\030\003 \001(\t:2\352\212$.String must ma" +
                        "tch the regular expression '%s'.\"N\n\017IfIn" +
                        "validOption\022\022\n\nmsg_format\030\001 \001(\t:\'\352\212$#Me" +
                        "ssage must have valid properties.\"r\n\nGoe" +
                        "sOption\022\014\n\004with\030\001 \001(\t\022\022\n\nmsg_format\030\002 \001" +
                        "(\t:B\352\212$>The field \'%s\' can only be set when" +
                        " the field \'%s\' is defined.\"\201\002\n\014EntityOpt" +
                        "ion\022 \n\004kind\030\001 \001(\0162\022.EntityOption.Kind\022,\n\n" +
                        "visibility\030\002 \001(\0162\030.EntityOption.Visibilit" +
                        "y\"X\n\004Kind\022\020\n\014KIND_UNKNOWN\020\000\022\r\n\tAGGREGATE" +
                        "\020\001\022\016\n\nPROJECTION\020\002\022\023\n\017PROCESS_MANAGER\020\003\022" +
                        "\n\n\006ENTITY\020\004\"G\n\nVisibility\022\013\n\007DEFAULT\020\000\022\010\n" +
                        "\004NONE\020\001\022\r\n\tSUBSCRIBE\020\002\022\t\n\005QUERY\020\003\022\010\n\004FULL" +
                        "\020\004\"/\n\010IsOption\022\020\n\010generate\030\001 \001(\010\022\021\n\tjava" +
                        "_type\030\002 \001(\t:1\n\010required\022\035.google.protobuf" +
                        ".FieldOptions\030\324\300\004 \001(\010:E\n\nif_missing\022\035.go" +
                        "ogle.protobuf.FieldOptions\030\325\300\004 \001(\0132\020.IfM" +
                        "issingOption:8\n\003max\022\035.google.protobuf.Fi" +
                        "eldOptions\030\330\300\004 \001(\0132\n.MaxOption:8\n\003min\022\035." +
                        "google.protobuf.FieldOptions\030\331\300\004 \001(\0132\n.Mi" +
                        "nOption:>\n\006digits\022\035.google.protobuf.Fiel" +
                        "dOptions\030\332\300\004 \001(\0132\r.DigitsOption:@\n\007pattern" +
                        "\022\035.google.protobuf.FieldOptions\030\334\300\004 \001(\0132\016." +
                        "PatternOption:.\n\005valid\022\035.google.protobuf" +
                        ".FieldOptions\030\335\300\004 \001(\010:E\n\nif_invalid\022\035.go" +
                        "ogle.protobuf.FieldOptions\030\336\300\004 \001(\0132\020.IfIn" +
                        "validOption::\n\004goes\022\035.google.protobuf.Fi" +
                        "eldOptions\030\337\300\004 \001(\0132\013.GoesOption:1\n\010set_onc" +
                        "e\022\035.google.protobuf.FieldOptions\030\340\300\004 \001(\010:1" +
                        "\n\010distinct\022\035.google.protobuf.FieldOptions" +
                        "\030\341\300\004 \001(\010:.\n\005range\022\035.google.protobuf.Field" +
                        "Options\030\342\300\004 \001(\t:1\n\binternal\022\035.google.proto" +
                        "buf.FieldOptions\030\372\300\004 \001(\010:5\n\014experimental\022" +
                        "\035.google.protobuf.FieldOptions\030\374\300\004 \001(\010:-\n" +
                        "\004beta\022\035.google.protobuf.FieldOptions\030\375\300\004 " +
                        "\001(\010::\n\017default_message\022\037.google.protobuf" +
                        ".MessageOptions\030\255\301\004 \001(\t:9\n\016required_field" +
                        "\022\037.google.protobuf.MessageOptions\030\256\301\004 \001(\t:" +
                        "@\n\006entity\022\037.google.protobuf.MessageOption" +
                        "s\030\257\301\004 \001(\0132\r.EntityOption:8\n\rvalidation_of" +
                        "\022\037.google.protobuf.MessageOptions\030\260\301\004 \001(\t" +
                        ":8\n\rinternal_type\022\037.google.protobuf.Mess" +
                        "ageOptions\030\267\301\004 \001(\010:3\n\010SPI_type\022\037.google.p" +
                        "rotobuf.MessageOptions\030\270\301\004 \001(\010:<\n\021experim" +
                        "ental_type\022\037.google.protobuf.MessageOptio" +
                        "ns\030\271\301\004 \001(\010:4\n\tbeta_type\022\037.google.protobuf." +
                        "MessageOptions\030\272\301\004 \001(\010:8\n\002is\022\037.google.prot" +
                        "obuf.MessageOptions\030\273\301\004 \001(\0132\t.IsOption:7\n" +
                        "\017type_url_prefix\022\034.google.protobuf.FileOp" +
                        "tions\030\325\301\004 \001(\t:4\n\014internal_all\022\034.google.pro" +
                        "tobuf.FileOptions\030\326\301\004 \001(\010:/\n\007SPI_all\022\034.goo" +
                        "gle.protobuf.FileOptions\030\327\301\004 \001(\010:8\n\020experi" +
                        "mental_all\022\034.google.protobuf.FileOptions\030" +
                        "\330\301\004 \001(\010:0\n\010beta_all\022\034.google.protobuf.File" +
                        "Options\030\331\301\004 \001(\010:;\n\010every_is\022\034.google.prot" +
                        "obuf.FileOptions\030\332\301\004 \001(\0132\t.IsOption:6\n\013SP" +
                        "I_service\022\037.google.protobuf.ServiceOption" +
                        "s\030\363\301\004 \001(\010B2\n\017io.spine.optionB\014OptionsProto" +
                        "P\001\252\215$\rtype.spine.iob\006proto3"
        };
        // Callback that internalBuildGeneratedFileFrom invokes with the built FileDescriptor.
        // Returning null supplies no registry for reparsing options at build time; that step is
        // done explicitly with internalUpdateFileDescriptor further down.
        com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
                new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
                    public com.google.protobuf.ExtensionRegistry assignDescriptors(
                            com.google.protobuf.Descriptors.FileDescriptor root) {
                        // Must happen before getDescriptor() is used in the lines below, which
                        // would otherwise return null and fail with a NullPointerException.
                        descriptor = root;
                        return null;
                    }
                };
        // Builds and cross-links the file descriptor. The dependency array supplies the descriptor
        // of DescriptorProtos because every option here extends one of its options types; the
        // dependencies must be given in the same order as the imports recorded in descriptorData.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalBuildGeneratedFileFrom(descriptorData,
                        new com.google.protobuf.Descriptors.FileDescriptor[] {
                                com.google.protobuf.DescriptorProtos.getDescriptor(),
                        }, assigner);
        // Message types are indexed in their declaration order in the file, not in the order of
        // the extensions. Here IfMissingOption is 0, MinOption is 1 and MaxOption is 2, while the
        // max extension precedes min in the extension list.
        internal_static_IfMissingOption_descriptor =
                getDescriptor().getMessageTypes().get(0);
        // The names are camel-case field names that the accessor table uses to find the message
        // class's getters and setters by reflection (MsgFormat leads to getMsgFormat and so on).
        // They must match the field list of the message, in order.
        internal_static_IfMissingOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_IfMissingOption_descriptor,
                new java.lang.String[] { "MsgFormat", });
        // Position 1 holds MinOption even though the min extension comes after max.
        internal_static_MinOption_descriptor =
                getDescriptor().getMessageTypes().get(1);
        // Three fields, in field order: value, exclusive flag and message format.
        internal_static_MinOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_MinOption_descriptor,
                new java.lang.String[] { "Value", "Exclusive", "MsgFormat", });
        // Position 2 holds MaxOption; its accessor table has the same shape as MinOption's.
        internal_static_MaxOption_descriptor =
                getDescriptor().getMessageTypes().get(2);
        internal_static_MaxOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_MaxOption_descriptor,
                new java.lang.String[] { "Value", "Exclusive", "MsgFormat", });
        // Position 3; its table names two digit limits plus the message format.
        internal_static_DigitsOption_descriptor =
                getDescriptor().getMessageTypes().get(3);
        internal_static_DigitsOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_DigitsOption_descriptor,
                new java.lang.String[] { "IntegerMax", "FractionMax", "MsgFormat", });
        // Position 4 holds PatternOption.
        internal_static_PatternOption_descriptor =
                getDescriptor().getMessageTypes().get(4);
        // Three fields, in field order: regex, flag and message format.
        internal_static_PatternOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_PatternOption_descriptor,
                new java.lang.String[] { "Regex", "Flag", "MsgFormat", });
        // Position 5 holds IfInvalidOption; like IfMissingOption, it has only a message-format
        // field.
        internal_static_IfInvalidOption_descriptor =
                getDescriptor().getMessageTypes().get(5);
        internal_static_IfInvalidOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_IfInvalidOption_descriptor,
                new java.lang.String[] { "MsgFormat", });
        // Position 6 holds GoesOption.
        internal_static_GoesOption_descriptor =
                getDescriptor().getMessageTypes().get(6);
        // Two fields, in field order: the name of the companion field and the message format.
        internal_static_GoesOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_GoesOption_descriptor,
                new java.lang.String[] { "With", "MsgFormat", });
        // Position 7 holds EntityOption, the only one of these types with enum-valued fields (Kind
        // and Visibility).
        internal_static_EntityOption_descriptor =
                getDescriptor().getMessageTypes().get(7);
        internal_static_EntityOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_EntityOption_descriptor,
                new java.lang.String[] { "Kind", "Visibility", });
        // Position 8 is the last message type, IsOption, which both the is and everyIs extensions
        // use as their value type.
        internal_static_IsOption_descriptor =
                getDescriptor().getMessageTypes().get(8);
        internal_static_IsOption_fieldAccessorTable = new
                com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
                internal_static_IsOption_descriptor,
                new java.lang.String[] { "Generate", "JavaType", });
        // Binds each handle to its extension descriptor by position in the file's extension list,
        // from 0 (required) to 30 (sPIService). Binding fixes the handle's containing type, number
        // and value type, so a shifted index would attach a handle to the wrong option or fail
        // with a type mismatch. The indices must follow the extension order in descriptorData.
        required.internalInit(descriptor.getExtensions().get(0));
        ifMissing.internalInit(descriptor.getExtensions().get(1));
        max.internalInit(descriptor.getExtensions().get(2));
        min.internalInit(descriptor.getExtensions().get(3));
        digits.internalInit(descriptor.getExtensions().get(4));
        pattern.internalInit(descriptor.getExtensions().get(5));
        valid.internalInit(descriptor.getExtensions().get(6));
        ifInvalid.internalInit(descriptor.getExtensions().get(7));
        goes.internalInit(descriptor.getExtensions().get(8));
        setOnce.internalInit(descriptor.getExtensions().get(9));
        distinct.internalInit(descriptor.getExtensions().get(10));
        range.internalInit(descriptor.getExtensions().get(11));
        internal.internalInit(descriptor.getExtensions().get(12));
        experimental.internalInit(descriptor.getExtensions().get(13));
        beta.internalInit(descriptor.getExtensions().get(14));
        defaultMessage.internalInit(descriptor.getExtensions().get(15));
        requiredField.internalInit(descriptor.getExtensions().get(16));
        entity.internalInit(descriptor.getExtensions().get(17));
        validationOf.internalInit(descriptor.getExtensions().get(18));
        internalType.internalInit(descriptor.getExtensions().get(19));
        sPIType.internalInit(descriptor.getExtensions().get(20));
        experimentalType.internalInit(descriptor.getExtensions().get(21));
        betaType.internalInit(descriptor.getExtensions().get(22));
        is.internalInit(descriptor.getExtensions().get(23));
        typeUrlPrefix.internalInit(descriptor.getExtensions().get(24));
        internalAll.internalInit(descriptor.getExtensions().get(25));
        sPIAll.internalInit(descriptor.getExtensions().get(26));
        experimentalAll.internalInit(descriptor.getExtensions().get(27));
        betaAll.internalInit(descriptor.getExtensions().get(28));
        everyIs.internalInit(descriptor.getExtensions().get(29));
        sPIService.internalInit(descriptor.getExtensions().get(30));
        // Private registry used only to reparse this file's own options. It holds just the two
        // extensions needed, and it is separate from any registry callers pass to
        // registerAllExtensions.
        com.google.protobuf.ExtensionRegistry registry =
                com.google.protobuf.ExtensionRegistry.newInstance();
        registry.add(defaultMessage);
        registry.add(typeUrlPrefix);
        // Reparses the options stored in descriptor with the registry above, so that values of
        // defaultMessage or typeUrlPrefix present in them become typed extensions instead of
        // unknown fields. It must follow internalInit, because unbound handles cannot be used for
        // parsing.
        com.google.protobuf.Descriptors.FileDescriptor
                .internalUpdateFileDescriptor(descriptor, registry);
        // The return value is discarded. The call only ensures that the static setup of the
        // descriptor.proto dependency has run by the end of this initializer.
        com.google.protobuf.DescriptorProtos.getDescriptor();
    }

    /**
     * Returns the FileDescriptor built in the static block. Outside callers always get a non-null
     * value, because class initialization finishes before any of them can call this method. Inside
     * the static block it is non-null only after the assigner has run.
     */
    public static com.google.protobuf.Descriptors.FileDescriptor
    getDescriptor() {
        return descriptor;
    }
}
