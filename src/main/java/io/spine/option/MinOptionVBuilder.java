package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The validating builder for the {@link MinOption} message.
 */
public final class MinOptionVBuilder
        extends AbstractValidatingBuilder<MinOption, MinOption.Builder> {

    /**
     * Private so that instances are created only through newBuilder().
     */
    private MinOptionVBuilder() {
    }
    
    /**
     * Creates new builder for {@code io.spine.option.MinOption} instances.
     *
     * @return new {@code MinOptionVBuilder}
     */
    public static MinOptionVBuilder newBuilder() {
        return new MinOptionVBuilder();
    }

    // Property setters and getters.

    // `value` property.

    /**
     * Sets new value for the property {@link MinOption#getValue() value}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public MinOptionVBuilder setValue(String value) throws ValidationException {
        // value is the first declared field, index 0; the lookup is positional, so reordering the
        // message fields changes which constraints apply here.
        Descriptors.FieldDescriptor field = MinOption.getDescriptor().getFields().get(0);
        // The string is checked before it is stored, so a rejected value throws and leaves the
        // builder unchanged.
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link MinOption#getValue() value}.
     *
     * @return the current value of the property
     */
    public String getValue() {
        return getMessageBuilder().getValue();
    }

    /**
     * Clears the value of the property
     * {@link MinOption#getValue() value}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public MinOptionVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }

    // `msg_format` property.

    /**
     * Sets new value for the property {@link MinOption#getMsgFormat() msgFormat}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public MinOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // msg_format is the third declared field, index 2.
        Descriptors.FieldDescriptor field = MinOption.getDescriptor().getFields().get(2);
        // Checked before storing; on failure the previous message format is kept.
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link MinOption#getMsgFormat() msgFormat}.
     *
     * @return the current value of the property
     */
    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    /**
     * Clears the value of the property
     * {@link MinOption#getMsgFormat() msgFormat}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public MinOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
