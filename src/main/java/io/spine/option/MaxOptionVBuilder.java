package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The validating builder for the {@link MaxOption} message.
 */
public final class MaxOptionVBuilder
        extends AbstractValidatingBuilder<MaxOption, MaxOption.Builder> {

    /**
     * Private so that instances are created only through newBuilder().
     */
    private MaxOptionVBuilder() {
    }
    
    /**
     * Creates new builder for {@code io.spine.option.MaxOption} instances.
     *
     * @return new {@code MaxOptionVBuilder}
     */
    public static MaxOptionVBuilder newBuilder() {
        return new MaxOptionVBuilder();
    }

    // Property setters and getters.

    // `value` property.

    /**
     * Sets new value for the property {@link MaxOption#getValue() value}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public MaxOptionVBuilder setValue(String value) throws ValidationException {
        // value is the first declared field, index 0; the lookup is positional, so reordering the
        // message fields changes which constraints apply here.
        Descriptors.FieldDescriptor field = MaxOption.getDescriptor().getFields().get(0);
        // The string is checked before it is stored, so a rejected value throws and leaves the
        // builder unchanged.
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link MaxOption#getValue() value}.
     *
     * @return the current value of the property
     */
    public String getValue() {
        return getMessageBuilder().getValue();
    }

    /**
     * Clears the value of the property
     * {@link MaxOption#getValue() value}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public MaxOptionVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }

    // `msg_format` property.

    /**
     * Sets new value for the property {@link MaxOption#getMsgFormat() msgFormat}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public MaxOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // msg_format is the third declared field, index 2.
        Descriptors.FieldDescriptor field = MaxOption.getDescriptor().getFields().get(2);
        // Checked before storing; on failure the previous message format is kept.
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link MaxOption#getMsgFormat() msgFormat}.
     *
     * @return the current value of the property
     */
    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    /**
     * Clears the value of the property
     * {@link MaxOption#getMsgFormat() msgFormat}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public MaxOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
