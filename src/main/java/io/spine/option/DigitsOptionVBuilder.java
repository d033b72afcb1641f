package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A validating builder for building {@code DigitsOption} instances.
 * <p>
 * This builder adds a validation layer to the regular
 * {@linkplain DigitsOption.Builder message builder} for the message.
 * To manipulate the builder state use the generated setters/getters.
 */
public final class DigitsOptionVBuilder
        extends AbstractValidatingBuilder<DigitsOption, DigitsOption.Builder> {

    private DigitsOptionVBuilder() {
    }

    public static DigitsOptionVBuilder newBuilder() {
        return new DigitsOptionVBuilder();
    }

    @CanIgnoreReturnValue
    public DigitsOptionVBuilder setIntegerMax(Integer value) throws ValidationException {
        // get(0) follows the declared order of fields in the descriptor, not field numbers. It
        // assumes integer_max is declared first.
        Descriptors.FieldDescriptor field = DigitsOption.getDescriptor().getFields().get(0);
        // Validation runs before the value is stored, so a rejected value leaves the message
        // builder unchanged.
        validate(field, value, "integer_max");
        getMessageBuilder().setIntegerMax(value);
        return this;
    }

    /**
     * Sets the value of the {@code integer_max} field.
     * <p>
     * Please see {@link DigitsOption#getIntegerMax()} for the description of this field.
     *
     * @param value
     *         the value passed as {@code String}, to be converted into
     *         the field type
     * @throws ConversionException
     *         if the value cannot be converted
     */
    @CanIgnoreReturnValue
    public DigitsOptionVBuilder setIntegerMaxRaw(String value)
                                                 throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = DigitsOption.getDescriptor().getFields().get(0);
        // Conversion runs first. A string that does not convert throws ConversionException before
        // validation or any change to the builder.
        Integer converted = convert(value, Integer.class);
        validate(field, converted, "integer_max");
        getMessageBuilder().setIntegerMax(converted);
        return this;
    }

    /**
     * Boxes the stored int. An unset field reads as 0, never null.
     */
    public Integer getIntegerMax() {
        return getMessageBuilder().getIntegerMax();
    }

    @CanIgnoreReturnValue
    public DigitsOptionVBuilder clearIntegerMax() {
        getMessageBuilder().clearIntegerMax();
        return this;
    }

    @CanIgnoreReturnValue
    public DigitsOptionVBuilder setFractionMax(Integer value) throws ValidationException {
        // Index 1 assumes fraction_max is the second declared field.
        Descriptors.FieldDescriptor field = DigitsOption.getDescriptor().getFields().get(1);
        validate(field, value, "fraction_max");
        getMessageBuilder().setFractionMax(value);
        return this;
    }

    /**
     * Sets the value of the {@code fraction_max} field.
     * <p>
     * Please see {@link DigitsOption#getFractionMax()} for the description of this field.
     *
     * @param value
     *         the value passed as {@code String}, to be converted into
     *         the field type
     * @throws ConversionException
     *         if the value cannot be converted
     */
    @CanIgnoreReturnValue
    public DigitsOptionVBuilder setFractionMaxRaw(String value)
                                                  throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = DigitsOption.getDescriptor().getFields().get(1);
        Integer converted = convert(value, Integer.class);
        validate(field, converted, "fraction_max");
        getMessageBuilder().setFractionMax(converted);
        return this;
    }

    public Integer getFractionMax() {
        return getMessageBuilder().getFractionMax();
    }

    @CanIgnoreReturnValue
    public DigitsOptionVBuilder clearFractionMax() {
        getMessageBuilder().clearFractionMax();
        return this;
    }

    @CanIgnoreReturnValue
    public DigitsOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // Index 2 assumes msg_format is the third declared field.
        Descriptors.FieldDescriptor field = DigitsOption.getDescriptor().getFields().get(2);
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    @CanIgnoreReturnValue
    public DigitsOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
