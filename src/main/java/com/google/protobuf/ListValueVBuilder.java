/*
 * Wraps a ListValue.Builder and validates elements of its one repeated values field before adding,
 * inserting or replacing them. Each mutator that takes a value fetches descriptor position 0 of
 * ListValue and calls the inherited validate with it and the proto name values. The Raw forms
 * first turn a string into a Value, or into a list of them through convertToList. Reading,
 * clearing and removing go straight to the wrapped builder without validation.
 */
package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * A builder for instances of {@link ListValue} with validation.
 */
public final class ListValueVBuilder extends AbstractValidatingBuilder<ListValue, ListValue.Builder> {

    /**
     * Private, so instances come only from newBuilder.
     */
    private ListValueVBuilder() {}

    public static ListValueVBuilder newBuilder() {
        return new ListValueVBuilder();
    }

    public List<Value> getValues() {
        // Reads the current values list from the wrapped builder.
        return getMessageBuilder().getValuesList();
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder clearValues() {
        // Clearing runs no validation and empties the whole list.
        getMessageBuilder().clearValues();
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder addValues(Value values) throws ValidationException {
        // Position 0 is the values field. If validate throws, addValues is not reached and the
        // list keeps its current length.
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        validate(field, values, "values");
        getMessageBuilder().addValues(values);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder setValues(int index, Value values) throws ValidationException {
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        // Only the replacement element is validated. The index goes to the wrapped builder without
        // a check here, so an index outside the list fails there after validation has passed.
        validate(field, values, "values");
        getMessageBuilder().setValues(index, values);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder addAllValues(List<Value> values) throws ValidationException {
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        // The list is validated as one value rather than element by element. If validate throws,
        // nothing from it is appended.
        validate(field, values, "values");
        getMessageBuilder().addAllValues(values);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder addValues(int index, Value values) throws ValidationException {
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        validate(field, values, "values");
        // Inserts at index after validating the single element, moving later values one place
        // along.
        getMessageBuilder().addValues(index, values);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder removeValues(int index) {
        // Removal runs no validation.
        getMessageBuilder().removeValues(index);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder addRawValues(String values) throws ValidationException, ConversionException {
        // The string is converted to a Value before the descriptor lookup, so a
        // ConversionException stops the call before validation.
        Value convertedValues = convert(values, Value.class);
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        validate(field, convertedValues, "values");
        getMessageBuilder().addValues(convertedValues);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder setRawValues(int index, String values) throws ValidationException, ConversionException {
        Value convertedValues = convert(values, Value.class);
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        validate(field, convertedValues, "values");
        // Replaces the element at index, which goes unchecked to the wrapped builder just as in
        // setValues.
        getMessageBuilder().setValues(index, convertedValues);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder addAllRawValues(String values) throws ValidationException, ConversionException {
        // convertToList turns one string into a list of Value, which is then validated and
        // appended as a batch, as in addAllValues.
        List<Value> convertedValues = convertToList(values, Value.class);
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        validate(field, convertedValues, "values");
        getMessageBuilder().addAllValues(convertedValues);
        return this;
    }

    @CanIgnoreReturnValue
    public ListValueVBuilder addRawValues(int index, String values) throws ValidationException, ConversionException {
        Value convertedValues = convert(values, Value.class);
        Descriptors.FieldDescriptor field = ListValue.getDescriptor()
                                                     .getFields()
                                                     .get(0);
        validate(field, convertedValues, "values");
        // Inserts the converted, validated element at index, moving later values one place along.
        getMessageBuilder().addValues(index, convertedValues);
        return this;
    }
}
