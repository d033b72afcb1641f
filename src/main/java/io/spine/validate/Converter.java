package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.primitives.Primitives;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.google.protobuf.AnyProto;
import com.google.protobuf.ApiProto;
import com.google.protobuf.BoolValue;
import com.google.protobuf.ByteString;
import com.google.protobuf.BytesValue;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.DoubleValue;
import com.google.protobuf.DurationProto;
import com.google.protobuf.EmptyProto;
import com.google.protobuf.FieldMaskProto;
import com.google.protobuf.FloatValue;
import com.google.protobuf.Int32Value;
import com.google.protobuf.Int64Value;
import com.google.protobuf.Internal;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.SourceContextProto;
import com.google.protobuf.StructProto;
import com.google.protobuf.TimestampProto;
import com.google.protobuf.TypeProto;
import com.google.protobuf.WrappersProto;
import com.google.protobuf.util.JsonFormat;
import io.spine.base.ConversionException;
import io.spine.base.ErrorProto;
import io.spine.base.FieldFilterProto;
import io.spine.base.FieldPathProto;
import io.spine.net.UriProto;
import io.spine.option.OptionsProto;
import io.spine.option.TimeOptionProto;
import io.spine.people.PersonNameProto;
import io.spine.ui.ColorProto;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static com.google.common.base.Preconditions.checkNotNull;
import static java.lang.String.format;
import static java.util.stream.Collectors.toList;

/**
 * Converts raw string values to the types of message fields.
 *
 * <p>The text forms are those of the Protobuf JSON mapping: numbers, {@code true}/{@code false},
 * Base64 bytes, enum constant names, messages as JSON, lists as JSON arrays and maps as JSON
 * objects. Strings are taken as they are.
 */
final class Converter {

    /**
     * The wrapper messages whose JSON form is the text form of the scalar types.
     */
    private static final ImmutableMap<Class<?>, Class<? extends Message>> WRAPPERS =
            ImmutableMap.<Class<?>, Class<? extends Message>>builder()
                        .put(Integer.class, Int32Value.class)
                        .put(Long.class, Int64Value.class)
                        .put(Float.class, FloatValue.class)
                        .put(Double.class, DoubleValue.class)
                        .put(Boolean.class, BoolValue.class)
                        .put(ByteString.class, BytesValue.class)
                        .build();

    /**
     * The files of the message types that {@code Any} values may hold: the well-known types and
     * the types of this library.
     */
    private static final ImmutableList<FileDescriptor> FILES = ImmutableList.of(
            AnyProto.getDescriptor(), ApiProto.getDescriptor(), DurationProto.getDescriptor(),
            EmptyProto.getDescriptor(), FieldMaskProto.getDescriptor(),
            SourceContextProto.getDescriptor(), StructProto.getDescriptor(),
            TimestampProto.getDescriptor(), TypeProto.getDescriptor(),
            WrappersProto.getDescriptor(), OptionsProto.getDescriptor(),
            TimeOptionProto.getDescriptor(), ErrorProto.getDescriptor(),
            FieldFilterProto.getDescriptor(), FieldPathProto.getDescriptor(),
            ValidationErrorProto.getDescriptor(), UriProto.getDescriptor(),
            ColorProto.getDescriptor(), PersonNameProto.getDescriptor());

    private static final JsonFormat.Parser PARSER = JsonFormat.parser().usingTypeRegistry(
            JsonFormat.TypeRegistry.newBuilder()
                                   .add(FILES.stream()
                                             .flatMap(file -> file.getMessageTypes().stream())
                                             .collect(toList()))
                                   .build());

    private static final Gson GSON = new Gson();

    private Converter() {
    }

    /**
     * Converts the text to a value of the given type.
     *
     * @throws ConversionException
     *         if the text is not a value of the type
     */
    static <V> V convert(String value, Class<V> type) throws ConversionException {
        checkNotNull(value);
        checkNotNull(type);
        try {
            return parse(value, type);
        } catch (InvalidProtocolBufferException | RuntimeException e) {
            throw failure(value, type.getName(), e);
        }
    }

    /**
     * Converts a JSON array to a list of values of the given type.
     *
     * @throws ConversionException
     *         if the text is not a JSON array of such values
     */
    static <V> List<V> convertToList(String value, Class<V> elementType)
            throws ConversionException {
        ImmutableList.Builder<V> result = ImmutableList.builder();
        for (JsonElement element : json(value, JsonArray.class)) {
            result.add(convert(text(element, elementType), elementType));
        }
        return result.build();
    }

    /**
     * Converts a JSON object to a map with keys and values of the given types.
     *
     * @throws ConversionException
     *         if the text is not a JSON object of such keys and values
     */
    static <K, V> Map<K, V> convertToMap(String value, Class<K> keyType, Class<V> valueType)
            throws ConversionException {
        Map<K, V> result = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> entry : json(value, JsonObject.class).entrySet()) {
            result.put(convert(entry.getKey(), keyType),
                       convert(text(entry.getValue(), valueType), valueType));
        }
        return result;
    }

    @SuppressWarnings({"unchecked", "rawtypes"}) // The type is checked by the caller's class.
    private static <V> V parse(String value, Class<V> type) throws InvalidProtocolBufferException {
        Class<?> wrapped = Primitives.wrap(type);
        if (wrapped == String.class) {
            return (V) value;
        }
        if (wrapped.isEnum()) {
            Enum constant = Enum.valueOf((Class) wrapped, value);
            if ("UNRECOGNIZED".equals(constant.name())) {
                throw new IllegalArgumentException("Not a constant of the enum.");
            }
            return (V) constant;
        }
        if (Message.class.isAssignableFrom(wrapped)) {
            return (V) message(value, wrapped.asSubclass(Message.class));
        }
        Message wrapper = message(new JsonPrimitive(value).toString(), WRAPPERS.get(wrapped));
        return (V) wrapper.getField(wrapper.getDescriptorForType()
                                           .findFieldByName("value"));
    }

    private static Message message(String json, Class<? extends Message> type)
            throws InvalidProtocolBufferException {
        Message.Builder builder = Internal.getDefaultInstance(type)
                                          .newBuilderForType();
        PARSER.merge(json, builder);
        return builder.build();
    }

    /**
     * Reads the text as a strict JSON value of the given kind.
     */
    private static <T extends JsonElement> T json(String value, Class<T> kind)
            throws ConversionException {
        checkNotNull(value);
        try {
            return GSON.getAdapter(kind)
                       .fromJson(value);
        } catch (IOException | RuntimeException e) {
            throw failure(value, kind.getSimpleName(), e);
        }
    }

    /**
     * Obtains the text of a JSON element to convert to the given type: the content of a string
     * that is not read as a message, the JSON of anything else.
     */
    private static String text(JsonElement element, Class<?> type) {
        boolean content = element.isJsonPrimitive()
                && element.getAsJsonPrimitive()
                          .isString()
                && !Message.class.isAssignableFrom(type);
        return content ? element.getAsString() : element.toString();
    }

    private static ConversionException failure(String value, String wanted, Exception cause) {
        return new ConversionException(format("Cannot convert `%s` to %s.", value, wanted), cause);
    }
}
