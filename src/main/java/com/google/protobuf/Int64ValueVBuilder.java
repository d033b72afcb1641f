/*
 * Wraps an Int64Value.Builder and validates its single value field, descriptor position 0, before
 * each write. setValueRaw converts a string to Long with convert and then takes the same
 * validate-then-set path, while getValue and clearValue use the wrapped builder directly.
 */
package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A builder for instances of {@link Int64Value} with validation.
 */
public final class Int64ValueVBuilder extends AbstractValidatingBuilder<Int64Value, Int64Value.Builder> {

    private Int64ValueVBuilder() {}

    public static Int64ValueVBuilder newBuilder() {
        return new Int64ValueVBuilder();
    }

    @CanIgnoreReturnValue
    public Int64ValueVBuilder setValue(Long value) throws ValidationException {
        Descriptors.FieldDescriptor field = Int64Value.getDescriptor()
                                                      .getFields()
                                                      .get(0);
        validate(field, value, "value");
        // The Long is unboxed to a primitive long for the wrapped builder, so a null that gets
        // past validate throws NullPointerException here.
        getMessageBuilder().setValue(value);
        return this;
    }

    @CanIgnoreReturnValue
    public Int64ValueVBuilder setValueRaw(String value) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Int64Value.getDescriptor()
                                                      .getFields()
                                                      .get(0);
        // A string that convert cannot turn into a Long raises ConversionException before validate
        // runs.
        Long convertedValue = convert(value, Long.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    public Long getValue() {
        // Boxed from the wrapped builder's primitive, so never null; unset reads as 0.
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public Int64ValueVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
