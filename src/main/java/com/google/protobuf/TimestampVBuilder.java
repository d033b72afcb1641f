package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Validating wrapper around Timestamp.Builder. Seconds and nanos are set and checked separately.
 */
public final class TimestampVBuilder
        extends AbstractValidatingBuilder<Timestamp, Timestamp.Builder> {

    private TimestampVBuilder() {
        super();
    }

    public static TimestampVBuilder newBuilder() {
        return new TimestampVBuilder();
    }

    /**
     * Sets the <code>seconds</code> field value.
     *
     * <p>Represents seconds of UTC time since Unix epoch
     * 1970-01-01T00:00:00Z. Must be from 0001-01-01T00:00:00Z to
     * 9999-12-31T23:59:59Z inclusive.
     *
     * @param seconds the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public TimestampVBuilder setSeconds(Long seconds) throws ValidationException {
        // Index 0 is seconds; nanos is index 1, following declaration order.
        FieldDescriptor field = Timestamp.getDescriptor()
                                         .getFields()
                                         .get(0);
        // validate receives only this field's value, so this call checks seconds without looking
        // at the current nanos.
        validate(field, seconds, "seconds");
        // The Long is unboxed here; a null that gets past validation throws NullPointerException.
        getMessageBuilder().setSeconds(seconds);
        return this;
    }

    /**
     * Sets the <code>seconds</code> field value.
     *
     * <p>Represents seconds of UTC time since Unix epoch
     * 1970-01-01T00:00:00Z. Must be from 0001-01-01T00:00:00Z to
     * 9999-12-31T23:59:59Z inclusive.
     *
     * @param seconds the string representation of value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public TimestampVBuilder setSecondsRaw(String seconds) throws ValidationException, ConversionException {
        FieldDescriptor field = Timestamp.getDescriptor()
                                         .getFields()
                                         .get(0);
        // The string is parsed to a Long first, for example "1500000000" becomes 1500000000L, and
        // only then checked. A ConversionException leaves the field unchanged.
        Long typedValue = convert(seconds, Long.class);
        validate(field, typedValue, "seconds");
        getMessageBuilder().setSeconds(typedValue);
        return this;
    }

    /**
     * Obtains value of the <code>seconds</code> field.
     *
     * <p>Represents seconds of UTC time since Unix epoch
     * 1970-01-01T00:00:00Z. Must be from 0001-01-01T00:00:00Z to
     * 9999-12-31T23:59:59Z inclusive.
     *
     * @return field value
     */
    public Long getSeconds() {
        // Primitive storage means the result is never null; a cleared field reads 0.
        return getMessageBuilder().getSeconds();
    }

    /**
     * Clears the value of the <code>seconds</code> field.
     *
     * <p>Represents seconds of UTC time since Unix epoch
     * 1970-01-01T00:00:00Z. Must be from 0001-01-01T00:00:00Z to
     * 9999-12-31T23:59:59Z inclusive.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public TimestampVBuilder clearSeconds() {
        getMessageBuilder().clearSeconds();
        return this;
    }

    /**
     * Sets the <code>nanos</code> field value.
     *
     * <p>Non-negative fractions of a second at nanosecond resolution. Negative
     * second values with fractions must still have non-negative nanos values
     * that count forward in time. Must be from 0 to 999,999,999
     * inclusive.
     *
     * @param nanos the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public TimestampVBuilder setNanos(Integer nanos) throws ValidationException {
        // Index 1 is nanos, the second declared field.
        FieldDescriptor field = Timestamp.getDescriptor()
                                         .getFields()
                                         .get(1);
        // Checked on its own, as with seconds; the paired seconds value is not passed in.
        validate(field, nanos, "nanos");
        // The Integer is unboxed here, so a null past validation fails before the write.
        getMessageBuilder().setNanos(nanos);
        return this;
    }

    /**
     * Sets the <code>nanos</code> field value.
     *
     * <p>Non-negative fractions of a second at nanosecond resolution. Negative
     * second values with fractions must still have non-negative nanos values
     * that count forward in time. Must be from 0 to 999,999,999
     * inclusive.
     *
     * @param nanos the string representation of value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public TimestampVBuilder setNanosRaw(String nanos) throws ValidationException, ConversionException {
        FieldDescriptor field = Timestamp.getDescriptor()
                                         .getFields()
                                         .get(1);
        // For example, "500000000" becomes 500000000, half a second, before validation. A string
        // that cannot be parsed throws ConversionException.
        Integer typedValue = convert(nanos, Integer.class);
        validate(field, typedValue, "nanos");
        getMessageBuilder().setNanos(typedValue);
        return this;
    }

    /**
     * Obtains value of the <code>nanos</code> field.
     *
     * <p>Non-negative fractions of a second at nanosecond resolution. Negative
     * second values with fractions must still have non-negative nanos values
     * that count forward in time. Must be from 0 to 999,999,999
     * inclusive.
     *
     * @return field value
     */
    public Integer getNanos() {
        // Never null; reads 0 after clearing.
        return getMessageBuilder().getNanos();
    }

    /**
     * Clears the value of the <code>nanos</code> field.
     *
     * <p>Non-negative fractions of a second at nanosecond resolution. Negative
     * second values with fractions must still have non-negative nanos values
     * that count forward in time. Must be from 0 to 999,999,999
     * inclusive.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public TimestampVBuilder clearNanos() {
        // Clearing skips validation and always succeeds.
        getMessageBuilder().clearNanos();
        return this;
    }
}
