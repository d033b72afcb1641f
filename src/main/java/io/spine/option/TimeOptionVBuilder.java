package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The validating builder for the {@link TimeOption} message.
 */
public final class TimeOptionVBuilder
        extends AbstractValidatingBuilder<TimeOption, TimeOption.Builder> {

    /**
     * Private so that instances are created only through newBuilder().
     */
    private TimeOptionVBuilder() {
    }

    /**
     * Creates new builder for {@code io.spine.option.TimeOption} instances.
     *
     * @return new {@code TimeOptionVBuilder}
     */
    public static TimeOptionVBuilder newBuilder() {
        return new TimeOptionVBuilder();
    }

    // Property setters and getters.

    // `in` property.

    /**
     * Sets new value for the property {@link TimeOption#getIn() in}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public TimeOptionVBuilder setIn(Time value) throws ValidationException {
        // in is the first declared field, index 0; the lookup is positional and must follow the
        // field order of the message.
        Descriptors.FieldDescriptor field = TimeOption.getDescriptor().getFields().get(0);
        // Checked before storing, so a rejected Time leaves the builder unchanged.
        validate(field, value, "in");
        getMessageBuilder().setIn(value);
        return this;
    }

    /**
     * Sets the property {@link TimeOption#getIn() in} from its raw string form,
     * converting it to {@code Time} first.
     *
     * @param value the raw new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     * @throws ConversionException if the raw value cannot be converted
     */
    @CanIgnoreReturnValue
    public TimeOptionVBuilder setInRaw(String value)
            throws ValidationException, ConversionException {
        // Same index as in setIn; both setters must follow the position of in within the message.
        Descriptors.FieldDescriptor field = TimeOption.getDescriptor().getFields().get(0);
        // Conversion comes before validation, so the constraints see the parsed Time. If the text
        // cannot be parsed, a ConversionException is thrown and nothing is stored.
        Time parsedValue = convert(value, Time.class);
        validate(field, parsedValue, "in");
        getMessageBuilder().setIn(parsedValue);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link TimeOption#getIn() in}.
     *
     * @return the current value of the property
     */
    public Time getIn() {
        return getMessageBuilder().getIn();
    }

    /**
     * Clears the value of the property
     * {@link TimeOption#getIn() in}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public TimeOptionVBuilder clearIn() {
        getMessageBuilder().clearIn();
        return this;
    }

    // `msg_format` property.

    /**
     * Sets new value for the property {@link TimeOption#getMsgFormat() msgFormat}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public TimeOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // msg_format is the second declared field, index 1.
        Descriptors.FieldDescriptor field = TimeOption.getDescriptor().getFields().get(1);
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link TimeOption#getMsgFormat() msgFormat}.
     *
     * @return the current value of the property
     */
    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    /**
     * Clears the value of the property
     * {@link TimeOption#getMsgFormat() msgFormat}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public TimeOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
