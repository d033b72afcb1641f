/*
 * Wraps an Int32Value.Builder and validates its single value field, descriptor position 0, before
 * each write. setValueRaw converts a string to Integer with convert and then takes the same
 * validate-then-set path, while getValue and clearValue use the wrapped builder directly.
 */
package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A builder for instances of {@link Int32Value} with validation.
 */
public final class Int32ValueVBuilder extends AbstractValidatingBuilder<Int32Value, Int32Value.Builder> {

    private Int32ValueVBuilder() {}

    public static Int32ValueVBuilder newBuilder() {
        return new Int32ValueVBuilder();
    }

    @CanIgnoreReturnValue
    public Int32ValueVBuilder setValue(Integer value) throws ValidationException {
        Descriptors.FieldDescriptor field = Int32Value.getDescriptor()
                                                      .getFields()
                                                      .get(0);
        validate(field, value, "value");
        // The Integer is unboxed to a primitive int for the wrapped builder, so a null that gets
        // past validate throws NullPointerException here.
        getMessageBuilder().setValue(value);
        return this;
    }

    @CanIgnoreReturnValue
    public Int32ValueVBuilder setValueRaw(String value) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Int32Value.getDescriptor()
                                                      .getFields()
                                                      .get(0);
        // A string that convert cannot turn into an Integer raises ConversionException before
        // validate runs.
        Integer convertedValue = convert(value, Integer.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    public Integer getValue() {
        // Boxed from the wrapped builder's primitive, so never null; unset reads as 0.
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public Int32ValueVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
