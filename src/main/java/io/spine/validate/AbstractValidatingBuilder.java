package io.spine.validate;

import com.google.common.reflect.TypeToken;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import io.spine.base.ConversionException;
import io.spine.option.OptionsProto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import static com.google.common.collect.ImmutableList.of;

/**
 * The base of the validating builders: wraps the builder of a message and checks each value it
 * is given against the constraints that the message type declares with its field options.
 *
 * @param <T>
 *         the type of the built message
 * @param <B>
 *         the type of the wrapped message builder
 */
public abstract class AbstractValidatingBuilder<T extends Message, B extends Message.Builder> {

    private final B messageBuilder;

    /**
     * Creates the wrapped builder of the message type that the subclass names.
     */
    @SuppressWarnings({"unchecked", "UnstableApiUsage"}) // The builder is of the type of `T`.
    protected AbstractValidatingBuilder() {
        Class<? super T> messageClass = new TypeToken<T>(getClass()) {}.getRawType();
        Message defaultInstance = Internal.getDefaultInstance((Class<T>) messageClass);
        this.messageBuilder = (B) defaultInstance.newBuilderForType();
    }

    /**
     * Obtains the wrapped message builder.
     */
    protected B getMessageBuilder() {
        return messageBuilder;
    }

    /**
     * Checks the value about to be written to the field against the field's constraints.
     *
     * @param field
     *         the field to write
     * @param value
     *         a single value, an element, a {@code List} or a {@code Map}; {@code null} is not set
     * @param fieldName
     *         the name of the field in the violations
     * @throws ValidationException
     *         listing every violated constraint
     */
    protected void validate(FieldDescriptor field, Object value, String fieldName) {
        List<ConstraintViolation> violations =
                MessageValidator.validateValue(field, value, fieldName);
        throwIfAny(violations);
    }

    /**
     * Throws if the field is {@code (set_once)}, already holds a value other than its default,
     * and the new value differs from it.
     */
    protected void validateSetOnce(FieldDescriptor field, Object newValue) {
        Object current = messageBuilder.getField(field);
        if (!isSetOnce(field) || !MessageValidator.isSet(current)) {
            return;
        }
        // The builder holds an enum value as its descriptor.
        Object value = newValue instanceof ProtocolMessageEnum
                       ? ((ProtocolMessageEnum) newValue).getValueDescriptor()
                       : newValue;
        if (!Objects.equals(current, value)) {
            throw setOnceViolation(field);
        }
    }

    /**
     * Throws if the repeated or map field is {@code (set_once)} and already holds elements.
     */
    protected void checkNotSetOnce(FieldDescriptor field) {
        if (isSetOnce(field) && messageBuilder.getRepeatedFieldCount(field) > 0) {
            throw setOnceViolation(field);
        }
    }

    /**
     * Merges the given message into the wrapped builder.
     *
     * @return this builder
     */
    @CanIgnoreReturnValue
    public AbstractValidatingBuilder<T, B> mergeFrom(T message) {
        messageBuilder.mergeFrom(message);
        return this;
    }

    /**
     * Validates the whole message and returns it.
     *
     * @throws ValidationException
     *         listing every violated constraint of the message
     */
    @SuppressWarnings("unchecked") // The wrapped builder builds messages of the type of `T`.
    public T build() {
        T message = (T) messageBuilder.build();
        throwIfAny(MessageValidator.validateMessage(message));
        return message;
    }

    /**
     * Converts a raw string to a value of the given type.
     *
     * @throws ConversionException
     *         if the text is not a value of the type
     */
    protected <V> V convert(String value, Class<V> type) throws ConversionException {
        return Converter.convert(value, type);
    }

    /**
     * Converts a raw string to a list of values of the given type.
     *
     * @throws ConversionException
     *         if the text is not a list of such values
     */
    protected <V> List<V> convertToList(String value, Class<V> elementType)
            throws ConversionException {
        return Converter.convertToList(value, elementType);
    }

    /**
     * Converts a raw string to a map with keys and values of the given types.
     *
     * @throws ConversionException
     *         if the text is not a map of such keys and values
     */
    protected <K, V> Map<K, V> convertToMap(String value, Class<K> keyType, Class<V> valueType)
            throws ConversionException {
        return Converter.convertToMap(value, keyType, valueType);
    }

    private static boolean isSetOnce(FieldDescriptor field) {
        return field.getOptions().getExtension(OptionsProto.setOnce);
    }

    private static ValidationException setOnceViolation(FieldDescriptor field) {
        String name = field.getName();
        ConstraintViolation violation =
                MessageValidator.violation("The field %s can be set only once.", name, name);
        return new ValidationException(of(violation));
    }

    private static void throwIfAny(List<ConstraintViolation> violations) {
        if (!violations.isEmpty()) {
            throw new ValidationException(violations);
        }
    }
}
