package io.spine.base;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Any;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;
import java.util.Map;

/**
 * A builder that checks each value before it reaches the wrapped FieldFilter.Builder. Every
 * mutator runs its checks first and writes last, so if a check throws, the message being built is
 * left as it was.
 */
public final class FieldFilterVBuilder
        extends AbstractValidatingBuilder<FieldFilter, FieldFilter.Builder> {

    private FieldFilterVBuilder() {
    }

    /** Creates a new instance of {@code FieldFilterVBuilder}. */
    public static FieldFilterVBuilder newBuilder() {
        return new FieldFilterVBuilder();
    }

    /**
     * Sets the value of the {@link FieldFilter#getFieldPath() fieldPath}
     * field.
     * @param value the new value for the field
     * @throws ValidationException if the value does not pass validation
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder setFieldPath(String value)
            throws ValidationException {
        // The descriptor index is the field's position in the message's declaration order, not its
        // field number. Here index 0 is fieldPath and index 1 is value. Reordering the fields in
        // the message definition would point these lookups at a different field.
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(0);
        // The set-once check runs before validation, and both run before the write. If either
        // throws, getMessageBuilder() is never modified.
        validateSetOnce(fieldDescriptor, value);
        validate(fieldDescriptor, value, "fieldPath");
        getMessageBuilder().setFieldPath(value);
        return this;
    }

    /**
     * Obtains the value of the {@link FieldFilter#getFieldPath() fieldPath}
     * field.
     * @return the field value
     */
    public String getFieldPath() {
        return getMessageBuilder().getFieldPath();
    }

    /**
     * Clears the field {@link FieldFilter#getFieldPath() fieldPath}.
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder clearFieldPath() {
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(0);
        // Clearing counts as assigning the default value, so it goes through the same set-once
        // check as any other assignment.
        validateSetOnce(fieldDescriptor,
                        FieldFilter.getDefaultInstance().getFieldPath());
        getMessageBuilder().clearFieldPath();
        return this;
    }

    /**
     * Obtains the value(s) of the {@link FieldFilter#getValueList() value}
     * field.
     * @return the list of field values
     */
    public List<Any> getValue() {
        return getMessageBuilder().getValueList();
    }

    /**
     * Clears the field {@link FieldFilter#getValueList() value}.
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder clearValue() {
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        // For the repeated value field the check takes only the descriptor, not a value. Every
        // add, set, remove and clear of the list passes through it first.
        checkNotSetOnce(fieldDescriptor);
        getMessageBuilder().clearValue();
        return this;
    }

    /**
     * Adds a value to the {@link FieldFilter#getValueList() value} field.
     * @param value the value to add
     * @throws ValidationException if the value does not pass validation
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder addValue(Any value)
            throws ValidationException {
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        // The value is validated on its own before being appended. A rejected element is never
        // added to the list.
        checkNotSetOnce(fieldDescriptor);
        validate(fieldDescriptor, value, "value");
        getMessageBuilder().addValue(value);
        return this;
    }

    /**
     * Sets the {@code value} at the specified {@code index} to the
     * {@link FieldFilter#getValueList() value} field.
     * @param index the index to set the value at
     * @param value the value to set
     * @throws ValidationException if the value does not pass validation
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder setValue(int index, Any value)
            throws ValidationException {
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        validate(fieldDescriptor, value, "value");
        getMessageBuilder().setValue(index, value);
        return this;
    }

    /**
     * Adds {@code values} to the {@link FieldFilter#getValueList() value} field.
     * @param value the list of {@code value}s to add
     * @throws ValidationException if the value does not pass validation
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder addAllValue(List<Any> value)
            throws ValidationException {
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        // The whole list is validated as one value, and nothing from it is added unless the check
        // passes.
        validate(fieldDescriptor, value, "value");
        getMessageBuilder().addAllValue(value);
        return this;
    }

    /**
     * Adds {@code value} at the specified {@code index} to the
     * {@link FieldFilter#getValueList() value} field.
     * @param index the index to set the {@code value} at
     * @param value the value to add
     * @throws ValidationException if the value does not pass validation
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder addValue(int index, Any value)
            throws ValidationException {
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        validate(fieldDescriptor, value, "value");
        getMessageBuilder().addValue(index, value);
        return this;
    }

    /**
     * Removes the {@link FieldFilter#getValueList() value} at {@code index}.
     * @param index the index to remove the {@code value} at
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder removeValue(int index) {
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        // Removal passes only the set-once check, with no value validation. An out-of-range index
        // fails in the message builder, after the check has run.
        getMessageBuilder().removeValue(index);
        return this;
    }

    /**
     * Converts the given {@code value} to {@link Any} and adds it to the
     * {@link FieldFilter#getValueList() value} field.
     * @param value the {@code value} to add
     * @throws ValidationException if the value does not pass validation
     * @throws ConversionException if the given {@code value} cannot be converted
     *         to {@link Any}
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder addRawValue(String value)
            throws ValidationException, ConversionException {
        // Conversion runs first, so a ConversionException leaves the builder untouched and skips
        // both checks.
        Any convertedValue = convert(value, Any.class);
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        validate(fieldDescriptor, convertedValue, "value");
        getMessageBuilder().addValue(convertedValue);
        return this;
    }

    /**
     * Converts the given {@code value} to {@link Any} and sets it at the
     * specified {@code index} to the {@link FieldFilter#getValueList() value} field.
     * @param index the index to set the {@code value} at
     * @param value the {@code value} to set
     * @throws ValidationException if the value does not pass validation
     * @throws ConversionException if the given {@code value} cannot be converted
     *         to {@link Any}
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder setRawValue(int index, String value)
            throws ValidationException, ConversionException {
        Any convertedValue = convert(value, Any.class);
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        validate(fieldDescriptor, convertedValue, "value");
        getMessageBuilder().setValue(index, convertedValue);
        return this;
    }

    /**
     * Converts the given {@code value} to a list of {@link Any} and adds it to the
     * {@link FieldFilter#getValueList() value} field.
     * @param value the {@code value} to add
     * @throws ValidationException if the value does not pass validation
     * @throws ConversionException if the given {@code value} cannot be converted
     *         to a list of {@link Any}
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder addAllRawValue(String value)
            throws ValidationException, ConversionException {
        // The string is converted into a whole list, which is then checked and added as one batch.
        List<Any> convertedValue = convertToList(value, Any.class);
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        validate(fieldDescriptor, convertedValue, "value");
        getMessageBuilder().addAllValue(convertedValue);
        return this;
    }

    /**
     * Converts the given {@code value} to {@link Any} and adds it at the
     * specified {@code index} to the {@link FieldFilter#getValueList() value} field.
     * @param index the index to set the {@code value} at
     * @param value the {@code value} to add
     * @throws ValidationException if the value does not pass validation
     * @throws ConversionException if the given {@code value} cannot be converted
     *         to {@link Any}
     * @return this {@code Builder} instance
     */
    @CanIgnoreReturnValue
    public FieldFilterVBuilder addRawValue(int index, String value)
            throws ValidationException, ConversionException {
        Any convertedValue = convert(value, Any.class);
        FieldDescriptor fieldDescriptor = (FieldDescriptor)
                FieldFilter.getDescriptor().getFields().get(1);
        checkNotSetOnce(fieldDescriptor);
        validate(fieldDescriptor, convertedValue, "value");
        getMessageBuilder().addValue(index, convertedValue);
        return this;
    }

    /** {@inheritDoc} */
    @Override
    @CanIgnoreReturnValue
    public FieldFilterVBuilder mergeFrom(FieldFilter source) {
        // getAllFields holds only populated fields, so unset fields of the source are never
        // checked here.
        Map<FieldDescriptor, Object> fieldsMap = source.getAllFields();
        for (Map.Entry<FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            // Every field is checked before super.mergeFrom runs, so a single failure means
            // nothing from the source is merged.
            validateSetOnce(entry.getKey(), entry.getValue());
        }
        super.mergeFrom(source);
        return this;
    }
}
