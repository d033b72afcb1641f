package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The validating builder for the {@link PatternOption} message.
 */
public final class PatternOptionVBuilder
        extends AbstractValidatingBuilder<PatternOption, PatternOption.Builder> {

    /**
     * Private so that instances are created only through newBuilder().
     */
    private PatternOptionVBuilder() {
    }
    
    /**
     * Creates new builder for {@code io.spine.option.PatternOption} instances.
     *
     * @return new {@code PatternOptionVBuilder}
     */
    public static PatternOptionVBuilder newBuilder() {
        return new PatternOptionVBuilder();
    }

    // Property setters and getters.

    // `regex` property.

    /**
     * Sets new value for the property {@link PatternOption#getRegex() regex}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PatternOptionVBuilder setRegex(String value) throws ValidationException {
        // regex is the first declared field, index 0; the lookup is positional and must follow the
        // field order of the message.
        Descriptors.FieldDescriptor field = PatternOption.getDescriptor().getFields().get(0);
        // Validation precedes the store, so a rejected pattern leaves the builder unchanged.
        validate(field, value, "regex");
        getMessageBuilder().setRegex(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link PatternOption#getRegex() regex}.
     *
     * @return the current value of the property
     */
    public String getRegex() {
        return getMessageBuilder().getRegex();
    }

    /**
     * Clears the value of the property
     * {@link PatternOption#getRegex() regex}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public PatternOptionVBuilder clearRegex() {
        getMessageBuilder().clearRegex();
        return this;
    }

    // `flag` property.

    /**
     * Sets new value for the property {@link PatternOption#getFlag() flag}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PatternOptionVBuilder setFlag(Integer value) throws ValidationException {
        // flag is the second declared field, index 1. setFlagRaw looks up the same index, so both
        // setters must change together.
        Descriptors.FieldDescriptor field = PatternOption.getDescriptor().getFields().get(1);
        // A null value that passes this check throws NullPointerException when it is unboxed for
        // setFlag.
        validate(field, value, "flag");
        getMessageBuilder().setFlag(value);
        return this;
    }

    /**
     * Sets the property {@link PatternOption#getFlag() flag} from its raw string form,
     * converting it to {@code Integer} first.
     *
     * @param value the raw new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     * @throws ConversionException if the raw value cannot be converted
     */
    @CanIgnoreReturnValue
    public PatternOptionVBuilder setFlagRaw(String value)
            throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = PatternOption.getDescriptor().getFields().get(1);
        // Parsing comes first so that the constraints are checked on the Integer, not on the raw
        // text. A ConversionException is thrown before anything is stored.
        Integer parsedValue = convert(value, Integer.class);
        validate(field, parsedValue, "flag");
        getMessageBuilder().setFlag(parsedValue);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link PatternOption#getFlag() flag}.
     *
     * @return the current value of the property
     */
    public Integer getFlag() {
        // Boxed from the int held by the message, so this never returns null; an unset flag reads
        // as 0.
        return getMessageBuilder().getFlag();
    }

    /**
     * Clears the value of the property
     * {@link PatternOption#getFlag() flag}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public PatternOptionVBuilder clearFlag() {
        getMessageBuilder().clearFlag();
        return this;
    }

    // `msg_format` property.

    /**
     * Sets new value for the property {@link PatternOption#getMsgFormat() msgFormat}.
     *
     * @param value the new value for the property
     * @return {@code this} builder instance
     * @throws ValidationException if the new value is not valid according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PatternOptionVBuilder setMsgFormat(String value) throws ValidationException {
        // msg_format is the third declared field, index 2.
        Descriptors.FieldDescriptor field = PatternOption.getDescriptor().getFields().get(2);
        validate(field, value, "msg_format");
        getMessageBuilder().setMsgFormat(value);
        return this;
    }

    /**
     * Retrieves the value of the property
     * {@link PatternOption#getMsgFormat() msgFormat}.
     *
     * @return the current value of the property
     */
    public String getMsgFormat() {
        return getMessageBuilder().getMsgFormat();
    }

    /**
     * Clears the value of the property
     * {@link PatternOption#getMsgFormat() msgFormat}.
     *
     * @return {@code this} builder instance
     */
    @CanIgnoreReturnValue
    public PatternOptionVBuilder clearMsgFormat() {
        getMessageBuilder().clearMsgFormat();
        return this;
    }
}
