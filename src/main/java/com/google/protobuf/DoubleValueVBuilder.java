package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A {@code Builder} for {@code DoubleValue}s which validates each field value before setting it.
 *
 */
public final class DoubleValueVBuilder extends AbstractValidatingBuilder<DoubleValue, DoubleValue.Builder> {

    /**
     * Instances come only from newBuilder(), starting from an empty DoubleValue builder.
     */
    private DoubleValueVBuilder() { }

    public static DoubleValueVBuilder newBuilder() {
        return new DoubleValueVBuilder();
    }

    @CanIgnoreReturnValue
    public DoubleValueVBuilder setValue(Double value)
                                                    throws ValidationException{
        // Index 0 is the only declared field of DoubleValue.
        FieldDescriptor field = DoubleValue.getDescriptor()
                .getFields()
                .get(0);
        validate(field, value, "value");
        // The message builder takes a primitive double, so a null that validate lets through
        // throws NullPointerException on unboxing here.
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
    public DoubleValueVBuilder setValueRaw(String value)
            throws ValidationException, ConversionException {
        FieldDescriptor field = DoubleValue.getDescriptor()
                .getFields()
                .get(0);
        // Conversion comes first; a ConversionException leaves the value unchanged.
        Double convertedValue = convert(value, Double.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    /**
     * Boxes the stored primitive, so it never returns null; an unset value reads 0.0.
     */
    public Double getValue() {
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public DoubleValueVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
