package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The validating builder for the {@link GoesOption} message.
 */
public final class GoesOptionVBuilder
        extends AbstractValidatingBuilder<GoesOption, GoesOption.Builder> {

    /**
     * Private so that instances are created only through newBuilder().
     */
    private GoesOptionVBuilder() {
    }
    
    /**
     * Creates new builder for {@code io.spine.option.GoesOption} instances.
     *
     * @return new {@code GoesOptionVBuilder}
     */
    public static GoesOptionVBuilder newBuilder() {
        return new GoesOptionVBuilder();
    }

    // Property setters and getters.

    // `with` property.

    /**
     * Sets new value for the property {@link GoesOption#getWith() with}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public GoesOptionVBuilder setWith(String value) throws ValidationException {
        // Fields are taken by their declaration order in the message, so index 0 must remain the
        // with field; reordering the fields would make this setter check the value against another
        // field's constraints.
        Descriptors.FieldDescriptor field = GoesOption.getDescriptor().getFields().get(0);
        // Validation runs before the value is stored, so a rejected value throws and leaves the
        // builder unchanged.
        validate(field, value, "with");
        getMessageBuilder().setWith(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link GoesOption#getWith() with}.
     *
     * @return the current value of the property
     */
    public String getWith() {
        return getMessageBuilder().getWith();
    }

    /**
     * Clears the value of the property
     * {@link GoesOption#getWith() with}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public GoesOptionVBuilder clearWith() {
        getMessageBuilder().clearWith();
        return this;
    }

    // `msg_format` property.

    /**
     * Sets new value for the property {@link GoesOption#getMsgFormat() msgFormat}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public GoesOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // msg_format is the second declared field, index 1; this index has to change if the fields
        // of the message are reordered.
        Descriptors.FieldDescriptor field = GoesOption.getDescriptor().getFields().get(1);
        // The value is checked before it reaches the message builder, so a failed check leaves the
        // previous value in place.
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link GoesOption#getMsgFormat() msgFormat}.
     *
     * @return the current value of the property
     */
    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    /**
     * Clears the value of the property
     * {@link GoesOption#getMsgFormat() msgFormat}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public GoesOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
