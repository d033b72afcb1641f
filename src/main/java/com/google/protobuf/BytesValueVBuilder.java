package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A {@code Builder} for {@code BytesValue}s which validates each field value before setting it.
 *
 */
public final class BytesValueVBuilder extends AbstractValidatingBuilder<BytesValue, BytesValue.Builder> {

    /**
     * Instances come only from newBuilder(), starting from an empty BytesValue builder.
     */
    private BytesValueVBuilder() { }

    public static BytesValueVBuilder newBuilder() {
        return new BytesValueVBuilder();
    }

    @CanIgnoreReturnValue
    public BytesValueVBuilder setValue(ByteString value)
                                                    throws ValidationException{
        // Index 0 is the only declared field of BytesValue.
        FieldDescriptor field = BytesValue.getDescriptor()
                .getFields()
                .get(0);
        // Validation runs before the write, so rejected bytes leave the builder unchanged.
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

/**
     * Sets the value from raw input.
     *
     * @param value
     *         the {@link String} representation of the field value which should be converted or
     *         parsed and then set
     * @throws ValidationException
     *         if the given value is not valid according to the field options
     */
@CanIgnoreReturnValue
    public BytesValueVBuilder setValueRaw(String value)
            throws ValidationException, ConversionException {
        FieldDescriptor field = BytesValue.getDescriptor()
                .getFields()
                .get(0);
        // The text is converted to a ByteString first; a ConversionException leaves the value
        // unchanged.
        ByteString convertedValue = convert(value, ByteString.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    public ByteString getValue() {
        // An unset or cleared value reads as an empty ByteString, not null.
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public BytesValueVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
