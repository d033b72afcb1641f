package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Validating builder for Duration. Each setter checks the value against the field's constraints
 * before it reaches the wrapped Duration.Builder, so a rejected value never gets into the message.
 */
public final class DurationVBuilder
        extends AbstractValidatingBuilder<Duration, Duration.Builder> {

    /**
     * Private, so instances come only from newBuilder().
     */
    private DurationVBuilder() {
        super();
    }

    public static DurationVBuilder newBuilder() {
        return new DurationVBuilder();
    }

    /**
     * {@inheritDoc}
     *
     * @param value a Long to set to the {@code seconds} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public DurationVBuilder setSeconds(Long value) throws ValidationException {
        // Position 0 in the declared field order is seconds. If Duration's fields were reordered,
        // this would validate against the wrong descriptor.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Duration.getDescriptor()
                                                                                  .getFields()
                                                                                  .get(0);
        validate(
                fieldDescriptor,
                value,
                "seconds");
        // Reached only when validate returned normally, so a rejected value leaves seconds as it
        // was. The Long is unboxed here, so a null that passes validation throws
        // NullPointerException.
        getMessageBuilder().setSeconds(value);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code seconds} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public DurationVBuilder setSecondsRaw(String value) throws ValidationException, ConversionException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Duration.getDescriptor()
                                                                                  .getFields()
                                                                                  .get(0);
        // Conversion runs first. A ConversionException skips validation and leaves the builder
        // untouched.
        Long convertedValue = convert(value, Long.class);
        validate(
                fieldDescriptor,
                convertedValue,
                "seconds");
        getMessageBuilder().setSeconds(convertedValue);
        return this;
    }

    /**
     * Boxed from the primitive field, so never null. It reads 0 after clearSeconds().
     */
    public Long getSeconds() {
        return getMessageBuilder().getSeconds();
    }

    /**
     * Clears a value the {@code seconds} field.
     *
     */
    @CanIgnoreReturnValue
    public DurationVBuilder clearSeconds() {
        getMessageBuilder().clearSeconds();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value an Integer to set to the {@code nanos} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public DurationVBuilder setNanos(Integer value) throws ValidationException {
        // Position 1 is nanos, the second declared field.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Duration.getDescriptor()
                                                                                  .getFields()
                                                                                  .get(1);
        validate(
                fieldDescriptor,
                value,
                "nanos");
        // The Integer is unboxed here, as in setSeconds.
        getMessageBuilder().setNanos(value);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code nanos} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public DurationVBuilder setNanosRaw(String value) throws ValidationException, ConversionException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Duration.getDescriptor()
                                                                                  .getFields()
                                                                                  .get(1);
        // A string that cannot be converted to an Integer fails here, before validation.
        Integer convertedValue = convert(value, Integer.class);
        validate(
                fieldDescriptor,
                convertedValue,
                "nanos");
        getMessageBuilder().setNanos(convertedValue);
        return this;
    }

    public Integer getNanos() {
        return getMessageBuilder().getNanos();
    }

    /**
     * Clears a value the {@code nanos} field.
     *
     */
    @CanIgnoreReturnValue
    public DurationVBuilder clearNanos() {
        getMessageBuilder().clearNanos();
        return this;
    }
}
