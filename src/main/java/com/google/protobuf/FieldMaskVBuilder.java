package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * Validating builder for FieldMask. Its only field, paths, is taken at position 0.
 */
public final class FieldMaskVBuilder
        extends AbstractValidatingBuilder<FieldMask, FieldMask.Builder> {

    /**
     * Private, so instances come only from newBuilder().
     */
    private FieldMaskVBuilder() {
        super();
    }

    public static FieldMaskVBuilder newBuilder() {
        return new FieldMaskVBuilder();
    }

    /**
     * Returns the builder's current paths. Each one added through this class was validated first.
     */
    public List<String> getPaths() {
        return getMessageBuilder().getPathsList();
    }

    /**
     * Clears all values of the {@code paths} field.
     *
     */
    @CanIgnoreReturnValue
    public FieldMaskVBuilder clearPaths() {
        // Clearing is not validated, so no constraint on the number of paths is checked here.
        getMessageBuilder().clearPaths();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a String to set to the {@code paths} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public FieldMaskVBuilder addPaths(String value) throws ValidationException {
        // Position 0 is paths. A single path and a whole list are validated against this same
        // descriptor.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = FieldMask.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(0);
        validate(
                fieldDescriptor,
                value,
                "paths");
        // Appended only after validation passed.
        getMessageBuilder().addPaths(value);
        return this;
    }

    /**
     * Sets a value to the {@code paths} field at the given {@code index}.
     *
     * @param value a String to set to the {@code paths} field
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public FieldMaskVBuilder setPaths(int index, String value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = FieldMask.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(0);
        validate(
                fieldDescriptor,
                value,
                "paths");
        // The index is used only after the path is accepted. An out-of-range index fails at this
        // call.
        getMessageBuilder().setPaths(index, value);
        return this;
    }

    /**
     * Adds all values of the given collection to the {@code paths} field.
     *
     */
    @CanIgnoreReturnValue
    public FieldMaskVBuilder addAllPaths(List<String> value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = FieldMask.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(0);
        // The whole list is validated as one value. If it is rejected, none of its paths are
        // added.
        validate(
                fieldDescriptor,
                value,
                "paths");
        getMessageBuilder().addAllPaths(value);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to add to the {@code paths} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public FieldMaskVBuilder addRawPaths(String value) throws ValidationException,
                                                                                            ConversionException {
        // The value is already a String but still goes through convert, so every raw adder shares
        // the same ConversionException path.
        String convertedValue = convert(value, String.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = FieldMask.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(0);
        validate(
                fieldDescriptor,
                convertedValue,
                "paths");
        getMessageBuilder().addPaths(convertedValue);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code paths} field.
     * @param index an index of the value in the field
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public FieldMaskVBuilder setRawPaths(int index,
                                                                              String value) throws ValidationException,
                                                                                                   ConversionException {
        String convertedValue = convert(value, String.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = FieldMask.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(0);
        validate(
                fieldDescriptor,
                convertedValue,
                "paths");
        // Replaces the path at index only after conversion and validation succeed.
        getMessageBuilder().setPaths(index, convertedValue);
        return this;
    }

    /**
             * {@inheritDoc}
             *
             * @param value a values of the {@code paths} field.
             * @throws
             * ValidationException
             * if validation of the given value produces constraint violations
             * @throws
             * ConversionException
             * if conversion from String value of the field to the target type is unsuccessful
             */
    @CanIgnoreReturnValue
    public FieldMaskVBuilder addAllRawPaths(String value) throws ValidationException,
                                                                                                 ConversionException {
        // Converts the single string into a list with convertToList. The list is then validated as
        // a whole, the same as in addAllPaths.
        List<String> convertedValue = convertToList(value, String.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = FieldMask.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(0);
        validate(
                fieldDescriptor,
                convertedValue,
                "paths");
        getMessageBuilder().addAllPaths(convertedValue);
        return this;
    }
}
