package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Validating wrapper around Option.Builder. It offers one raw setter that parses value from a
 * string before checking it.
 */
public final class OptionVBuilder
        extends AbstractValidatingBuilder<Option, Option.Builder> {

    private OptionVBuilder() {
        super();
    }

    public static OptionVBuilder newBuilder() {
        return new OptionVBuilder();
    }

    /**
     * Sets the <code>name</code> field value.
     *
     * <p>The option's name. For protobuf built-in options (options defined in
     * descriptor.proto), this is the short name. For example, `"map_entry"`.
     * For custom options, it should be the fully-qualified name. For example,
     * `"google.api.http"`.
     *
     * @param name the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public OptionVBuilder setName(String name) throws ValidationException {
        // Index 0 is name. The index and the string "name" passed to validate must refer to the
        // same field.
        FieldDescriptor field = Option.getDescriptor()
                                      .getFields()
                                      .get(0);
        // Validation precedes the write, so a rejected name never reaches the message builder.
        validate(field, name, "name");
        getMessageBuilder().setName(name);
        return this;
    }

    /**
     * Obtains value of the <code>name</code> field.
     *
     * <p>The option's name. For protobuf built-in options (options defined in
     * descriptor.proto), this is the short name. For example, `"map_entry"`.
     * For custom options, it should be the fully-qualified name. For example,
     * `"google.api.http"`.
     *
     * @return field value
     */
    public String getName() {
        return getMessageBuilder().getName();
    }

    /**
     * Clears the value of the <code>name</code> field.
     *
     * <p>The option's name. For protobuf built-in options (options defined in
     * descriptor.proto), this is the short name. For example, `"map_entry"`.
     * For custom options, it should be the fully-qualified name. For example,
     * `"google.api.http"`.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public OptionVBuilder clearName() {
        getMessageBuilder().clearName();
        return this;
    }

    /**
     * Sets the <code>value</code> field value.
     *
     * <p>The option's value packed in an Any message. If the value is a
     * primitive, the corresponding wrapper type defined in
     * google/protobuf/wrappers.proto should be used. If the value is an
     * enum, it should be stored as an int32 value using the
     * google.protobuf.Int32Value type.
     *
     * @param value the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public OptionVBuilder setValue(Any value) throws ValidationException {
        // Index 1 is value; both setValue and setValueRaw look it up here.
        FieldDescriptor field = Option.getDescriptor()
                                      .getFields()
                                      .get(1);
        // The Any is checked as a whole before it is stored; a rejection keeps the earlier value.
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    /**
     * Sets the <code>value</code> field value.
     *
     * <p>The option's value packed in an Any message. If the value is a
     * primitive, the corresponding wrapper type defined in
     * google/protobuf/wrappers.proto should be used. If the value is an
     * enum, it should be stored as an int32 value using the
     * google.protobuf.Int32Value type.
     *
     * @param value the string representation of value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public OptionVBuilder setValueRaw(String value) throws ValidationException, ConversionException {
        FieldDescriptor field = Option.getDescriptor()
                                      .getFields()
                                      .get(1);
        // The string is converted into an Any before validation. A ConversionException stops the
        // call before the field is checked or written.
        Any typedValue = convert(value, Any.class);
        validate(field, typedValue, "value");
        getMessageBuilder().setValue(typedValue);
        return this;
    }

    /**
     * Obtains value of the <code>value</code> field.
     *
     * <p>The option's value packed in an Any message. If the value is a
     * primitive, the corresponding wrapper type defined in
     * google/protobuf/wrappers.proto should be used. If the value is an
     * enum, it should be stored as an int32 value using the
     * google.protobuf.Int32Value type.
     *
     * @return field value
     */
    public Any getValue() {
        // For an unset message field the builder returns the default instance, not null.
        return getMessageBuilder().getValue();
    }

    /**
     * Clears the value of the <code>value</code> field.
     *
     * <p>The option's value packed in an Any message. If the value is a
     * primitive, the corresponding wrapper type defined in
     * google/protobuf/wrappers.proto should be used. If the value is an
     * enum, it should be stored as an int32 value using the
     * google.protobuf.Int32Value type.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public OptionVBuilder clearValue() {
        // Clearing skips validation and leaves the field unset.
        getMessageBuilder().clearValue();
        return this;
    }
}
