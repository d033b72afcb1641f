package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A {@code Builder} for {@code BoolValue}s which validates each field value before setting it.
 *
 */
public final class BoolValueVBuilder extends AbstractValidatingBuilder<BoolValue, BoolValue.Builder> {

    /**
     * Instances come only from newBuilder(), starting from an empty BoolValue builder.
     */
    private BoolValueVBuilder() { }

    public static BoolValueVBuilder newBuilder() {
        return new BoolValueVBuilder();
    }

    @CanIgnoreReturnValue
    public BoolValueVBuilder setValue(Boolean value)
                                                    throws ValidationException{
        // Index 0 is the only declared field of BoolValue.
        FieldDescriptor field = BoolValue.getDescriptor()
                .getFields()
                .get(0);
        validate(field, value, "value");
        // The message builder takes a primitive boolean, so a null that validate lets through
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
    public BoolValueVBuilder setValueRaw(String value)
            throws ValidationException, ConversionException {
        FieldDescriptor field = BoolValue.getDescriptor()
                .getFields()
                .get(0);
        // Conversion comes first; a ConversionException leaves the value unchanged.
        Boolean convertedValue = convert(value, Boolean.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    /**
     * Boxes the stored primitive, so it never returns null; an unset value reads false.
     */
    public Boolean getValue() {
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public BoolValueVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
