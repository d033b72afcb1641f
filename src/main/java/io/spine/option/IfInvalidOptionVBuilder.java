package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The validating builder for the {@link IfInvalidOption} message.
 */
public final class IfInvalidOptionVBuilder
        extends AbstractValidatingBuilder<IfInvalidOption, IfInvalidOption.Builder> {

    /**
     * Private so that instances are created only through newBuilder().
     */
    private IfInvalidOptionVBuilder() {
    }
    
    /**
     * Creates new builder for {@code io.spine.option.IfInvalidOption} instances.
     *
     * @return new {@code IfInvalidOptionVBuilder}
     */
    public static IfInvalidOptionVBuilder newBuilder() {
        return new IfInvalidOptionVBuilder();
    }

    // Property setters and getters.

    // `msg_format` property.

    /**
     * Sets new value for the property {@link IfInvalidOption#getMsgFormat() msgFormat}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public IfInvalidOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // msg_format is the only declared field, so it sits at index 0 in declaration order.
        Descriptors.FieldDescriptor field = IfInvalidOption.getDescriptor().getFields().get(0);
        // Checked before storing, so a rejected value never reaches the message builder.
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link IfInvalidOption#getMsgFormat() msgFormat}.
     *
     * @return the current value of the property
     */
    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    /**
     * Clears the value of the property
     * {@link IfInvalidOption#getMsgFormat() msgFormat}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public IfInvalidOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
