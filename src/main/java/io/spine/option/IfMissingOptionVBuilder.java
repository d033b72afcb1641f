package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The validating builder for the {@link IfMissingOption} message.
 */
public final class IfMissingOptionVBuilder
        extends AbstractValidatingBuilder<IfMissingOption, IfMissingOption.Builder> {

    /**
     * Private so that instances are created only through newBuilder().
     */
    private IfMissingOptionVBuilder() {
    }
    
    /**
     * Creates new builder for {@code io.spine.option.IfMissingOption} instances.
     *
     * @return new {@code IfMissingOptionVBuilder}
     */
    public static IfMissingOptionVBuilder newBuilder() {
        return new IfMissingOptionVBuilder();
    }

    // Property setters and getters.

    // `msg_format` property.

    /**
     * Sets new value for the property {@link IfMissingOption#getMsgFormat() msgFormat}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public IfMissingOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // The index follows declaration order; msg_format is the first and only field.
        Descriptors.FieldDescriptor field = IfMissingOption.getDescriptor().getFields().get(0);
        // Validation precedes the store, so a ValidationException leaves the builder as it was.
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link IfMissingOption#getMsgFormat() msgFormat}.
     *
     * @return the current value of the property
     */
    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    /**
     * Clears the value of the property
     * {@link IfMissingOption#getMsgFormat() msgFormat}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public IfMissingOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
