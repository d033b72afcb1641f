package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Validating wrapper around StringValue. Its single field is at index 0.
 */
public final class StringValueVBuilder
        extends AbstractValidatingBuilder<StringValue, StringValue.Builder> {

    private StringValueVBuilder() {
        super();
    }

    public static StringValueVBuilder newBuilder() {
        return new StringValueVBuilder();
    }

    /**
     * Sets the <code>value</code> field value.
     *
     * <p>The string value.
     *
     * @param value the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StringValueVBuilder setValue(String value) throws ValidationException {
        FieldDescriptor field = StringValue.getDescriptor()
                                           .getFields()
                                           .get(0);
        // A rejected value throws before the write, so the previous value stays.
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    /**
     * Obtains value of the <code>value</code> field.
     *
     * <p>The string value.
     *
     * @return field value
     */
    public String getValue() {
        return getMessageBuilder().getValue();
    }

    /**
     * Clears the value of the <code>value</code> field.
     *
     * <p>The string value.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StringValueVBuilder clearValue() {
        // Clearing is not validated and always succeeds.
        getMessageBuilder().clearValue();
        return this;
    }
}
