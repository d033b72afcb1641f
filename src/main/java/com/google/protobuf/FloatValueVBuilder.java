/*
 * Wraps a FloatValue.Builder and validates its single value field, descriptor position 0, before
 * each write. setValueRaw converts a string to Float with convert and then takes the same
 * validate-then-set path, while getValue and clearValue use the wrapped builder directly.
 */
package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A builder for instances of {@link FloatValue} with validation.
 */
public final class FloatValueVBuilder extends AbstractValidatingBuilder<FloatValue, FloatValue.Builder> {

    private FloatValueVBuilder() {}

    public static FloatValueVBuilder newBuilder() {
        return new FloatValueVBuilder();
    }

    @CanIgnoreReturnValue
    public FloatValueVBuilder setValue(Float value) throws ValidationException {
        Descriptors.FieldDescriptor field = FloatValue.getDescriptor()
                                                      .getFields()
                                                      .get(0);
        validate(field, value, "value");
        // The Float is unboxed to a primitive float for the wrapped builder, so a null that gets
        // past validate throws NullPointerException here.
        getMessageBuilder().setValue(value);
        return this;
    }

    @CanIgnoreReturnValue
    public FloatValueVBuilder setValueRaw(String value) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = FloatValue.getDescriptor()
                                                      .getFields()
                                                      .get(0);
        // A string that convert cannot turn into a Float raises ConversionException before
        // validate runs.
        Float convertedValue = convert(value, Float.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    public Float getValue() {
        // Boxed from the wrapped builder's primitive, so never null; unset reads as 0.0.
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public FloatValueVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
