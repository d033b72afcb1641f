package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * Validating builder for EnumValue. Descriptors are taken by position: name at 0, number at 1,
 * options at 2. These positions must match the message's declared field order.
 */
public final class EnumValueVBuilder
        extends AbstractValidatingBuilder<EnumValue, EnumValue.Builder> {

    /**
     * Private, so instances come only from newBuilder().
     */
    private EnumValueVBuilder() {
        super();
    }

    public static EnumValueVBuilder newBuilder() {
        return new EnumValueVBuilder();
    }

    /**
     * {@inheritDoc}
     *
     * @param value a String to set to the {@code name} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder setName(String value) throws ValidationException {
        // Position 0 is name.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(0);
        validate(
                fieldDescriptor,
                value,
                "name");
        // Reached only when validate did not throw, so a rejected name leaves the old one.
        getMessageBuilder().setName(value);
        return this;
    }

    public String getName() {
        return getMessageBuilder().getName();
    }

    /**
     * Clears a value the {@code name} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder clearName() {
        getMessageBuilder().clearName();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value an Integer to set to the {@code number} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder setNumber(Integer value) throws ValidationException {
        // Position 1 is number.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(1);
        validate(
                fieldDescriptor,
                value,
                "number");
        // The Integer is unboxed here, so a null that passes validation throws
        // NullPointerException.
        getMessageBuilder().setNumber(value);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code number} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder setNumberRaw(
            String value) throws ValidationException, ConversionException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(1);
        // Conversion comes after fetching the descriptor but before validation. A
        // ConversionException leaves number unchanged.
        Integer convertedValue = convert(value, Integer.class);
        validate(
                fieldDescriptor,
                convertedValue,
                "number");
        getMessageBuilder().setNumber(convertedValue);
        return this;
    }

    /**
     * Boxed from the primitive field, so never null. It reads 0 after clearNumber().
     */
    public Integer getNumber() {
        return getMessageBuilder().getNumber();
    }

    /**
     * Clears a value the {@code number} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder clearNumber() {
        // Clearing is not validated.
        getMessageBuilder().clearNumber();
        return this;
    }

    public List<Option> getOptions() {
        return getMessageBuilder().getOptionsList();
    }

    /**
     * Clears all values of the {@code options} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder clearOptions() {
        getMessageBuilder().clearOptions();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a Option to set to the {@code options} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder addOptions(Option value) throws ValidationException {
        // Position 2 is the repeated options field. Single elements and whole lists are validated
        // against this same descriptor.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        validate(
                fieldDescriptor,
                value,
                "options");
        getMessageBuilder().addOptions(value);
        return this;
    }

    /**
     * Sets a value to the {@code options} field at the given {@code index}.
     *
     * @param value a Option to set to the {@code options} field
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder setOptions(int index, Option value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        validate(
                fieldDescriptor,
                value,
                "options");
        // The index is checked only after the option passed validation.
        getMessageBuilder().setOptions(index, value);
        return this;
    }

    /**
     * Adds all values of the given collection to the {@code options} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder addAllOptions(List<Option> value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        // The list is validated as one value. If it is rejected, no option from it is added.
        validate(
                fieldDescriptor,
                value,
                "options");
        getMessageBuilder().addAllOptions(value);
        return this;
    }

    /**
     * Adds a value to the {@code options} field keeping the previous value at this index.
     *
     * @param value a Option to set to the {@code options} field
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder addOptions(int index, Option value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        validate(
                fieldDescriptor,
                value,
                "options");
        // Inserts and shifts later elements right. An index equal to the size appends.
        getMessageBuilder().addOptions(index, value);
        return this;
    }

    /**
     * Removes a value from the {@code options} field at the given {@code index}.
     *
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder removeOptions(int index) {
        // Removal is not validated. Later elements shift left.
        getMessageBuilder().removeOptions(index);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code options} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder addRawOptions(String value) throws ValidationException,
                                                                                          ConversionException {
        // On ConversionException nothing is validated or added.
        Option convertedValue = convert(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        validate(
                fieldDescriptor,
                convertedValue,
                "options");
        getMessageBuilder().addOptions(convertedValue);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code options} field.
     * @param index an index of the value in the field
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder setRawOptions(int index,
                                                                            String value) throws ValidationException,
                                                                                                 ConversionException {
        Option convertedValue = convert(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        validate(
                fieldDescriptor,
                convertedValue,
                "options");
        getMessageBuilder().setOptions(index, convertedValue);
        return this;
    }

    /**
             * {@inheritDoc}
             *
             * @param value a value to set to the {@code options} field.
             * @throws
             * ValidationException
             * if validation of the given value produces constraint violations
             * @throws
             * ConversionException
             * if conversion from String value of the field to the target type is unsuccessful
             */
    @CanIgnoreReturnValue
    public EnumValueVBuilder addAllRawOptions(String value) throws ValidationException,
                                                                                             ConversionException {
        // The converted list is validated as a whole, so a rejection leaves options as they were.
        List<Option> convertedValue = convertToList(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        validate(
                fieldDescriptor,
                convertedValue,
                "options");
        getMessageBuilder().addAllOptions(convertedValue);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code options} field.
     * @param index an index of the value in the field
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumValueVBuilder addRawOptions(int index,
                                                                            String value) throws ValidationException,
                                                                                                 ConversionException {
        Option convertedValue = convert(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = EnumValue.getDescriptor()
                                                                                    .getFields()
                                                                                    .get(2);
        validate(
                fieldDescriptor,
                convertedValue,
                "options");
        getMessageBuilder().addOptions(index, convertedValue);
        return this;
    }
}
