package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * Validating builder for google.protobuf.Enum. Descriptors are taken by position: 0 name, 1
 * enumvalue, 2 options, 3 source_context, 4 syntax. The name passed to validate must match the
 * field at that position.
 */
public final class EnumVBuilder
        extends AbstractValidatingBuilder<Enum, Enum.Builder> {

    /**
     * Private, so instances come only from newBuilder().
     */
    private EnumVBuilder() {
        super();
    }

    public static EnumVBuilder newBuilder() {
        return new EnumVBuilder();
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
    public EnumVBuilder setName(String value) throws ValidationException {
        // Position 0 in the declared field order is name.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(0);
        validate(
                fieldDescriptor,
                value,
                "name");
        // Runs only after validation passed, so a rejected name leaves the previous value in
        // place.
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
    public EnumVBuilder clearName() {
        getMessageBuilder().clearName();
        return this;
    }

    /**
     * Returns the builder's current enum values. Every element that went through this class's
     * adders or setters was validated first.
     */
    public List<EnumValue> getEnumvalue() {
        return getMessageBuilder().getEnumvalueList();
    }

    /**
     * Clears all values of the {@code enumvalue} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumVBuilder clearEnumvalue() {
        // Clearing is not validated, so no constraint on the element count is checked here.
        getMessageBuilder().clearEnumvalue();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a EnumValue to set to the {@code enumvalue} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public EnumVBuilder addEnumvalue(EnumValue value) throws ValidationException {
        // Position 1 is the repeated enumvalue field. A single element is validated against the
        // same descriptor as a whole list.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        validate(
                fieldDescriptor,
                value,
                "enumvalue");
        // Appends at the end. The list grows by one only when validation passed.
        getMessageBuilder().addEnumvalue(value);
        return this;
    }

    /**
     * Sets a value to the {@code enumvalue} field at the given {@code index}.
     *
     * @param value a EnumValue to set to the {@code enumvalue} field
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public EnumVBuilder setEnumvalue(int index, EnumValue value) throws ValidationException {
        // The element is validated before the index is used.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        validate(
                fieldDescriptor,
                value,
                "enumvalue");
        // The index is checked only here, after validation has passed. An out-of-range index fails
        // at this call, not in validate.
        getMessageBuilder().setEnumvalue(index, value);
        return this;
    }

    /**
     * Adds all values of the given collection to the {@code enumvalue} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumVBuilder addAllEnumvalue(List<EnumValue> value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        // The whole list is validated as one value. If it is rejected, none of its elements are
        // added.
        validate(
                fieldDescriptor,
                value,
                "enumvalue");
        getMessageBuilder().addAllEnumvalue(value);
        return this;
    }

    /**
     * Adds a value to the {@code enumvalue} field keeping the previous value at this index.
     *
     * @param value a EnumValue to set to the {@code enumvalue} field
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public EnumVBuilder addEnumvalue(int index, EnumValue value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        validate(
                fieldDescriptor,
                value,
                "enumvalue");
        // Inserts at index and shifts the element there and all later ones one place right.
        // Example: inserting x at 1 into [a, b] gives [a, x, b]. An index equal to the size
        // appends.
        getMessageBuilder().addEnumvalue(index, value);
        return this;
    }

    /**
     * Removes a value from the {@code enumvalue} field at the given {@code index}.
     *
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public EnumVBuilder removeEnumvalue(int index) {
        // Removal is not validated. Later elements shift one place left, so [a, x, b] minus index
        // 1 gives [a, b].
        getMessageBuilder().removeEnumvalue(index);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code enumvalue} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumVBuilder addRawEnumvalue(String value) throws ValidationException,
                                                                                        ConversionException {
        // The string is converted before anything else. On ConversionException nothing is
        // validated or stored.
        EnumValue convertedValue = convert(value, EnumValue.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        validate(
                fieldDescriptor,
                convertedValue,
                "enumvalue");
        getMessageBuilder().addEnumvalue(convertedValue);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code enumvalue} field.
     * @param index an index of the value in the field
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumVBuilder setRawEnumvalue(int index,
                                                                          String value) throws ValidationException,
                                                                                               ConversionException {
        // The index is used only after conversion and validation both succeed.
        EnumValue convertedValue = convert(value, EnumValue.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        validate(
                fieldDescriptor,
                convertedValue,
                "enumvalue");
        getMessageBuilder().setEnumvalue(index, convertedValue);
        return this;
    }

    /**
             * {@inheritDoc}
             *
             * @param value a value to set to the {@code enumvalue} field.
             * @throws
             * ValidationException
             * if validation of the given value produces constraint violations
             * @throws
             * ConversionException
             * if conversion from String value of the field to the target type is unsuccessful
             */
    @CanIgnoreReturnValue
    public EnumVBuilder addAllRawEnumvalue(String value) throws ValidationException,
                                                                                           ConversionException {
        // Converts the string into a list with convertToList. The list is then validated as a
        // whole, the same as in addAllEnumvalue, so a rejection adds nothing.
        List<EnumValue> convertedValue = convertToList(value, EnumValue.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        validate(
                fieldDescriptor,
                convertedValue,
                "enumvalue");
        getMessageBuilder().addAllEnumvalue(convertedValue);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code enumvalue} field.
     * @param index an index of the value in the field
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumVBuilder addRawEnumvalue(int index,
                                                                          String value) throws ValidationException,
                                                                                               ConversionException {
        // Convert, validate, then insert at index, shifting later elements right.
        EnumValue convertedValue = convert(value, EnumValue.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(1);
        validate(
                fieldDescriptor,
                convertedValue,
                "enumvalue");
        getMessageBuilder().addEnumvalue(index, convertedValue);
        return this;
    }

    /**
     * Returns the builder's options list for this Enum, not the options of its values.
     */
    public List<Option> getOptions() {
        return getMessageBuilder().getOptionsList();
    }

    /**
     * Clears all values of the {@code options} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumVBuilder clearOptions() {
        // Removes every option without validation.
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
    public EnumVBuilder addOptions(Option value) throws ValidationException {
        // Position 2 is options.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(2);
        validate(
                fieldDescriptor,
                value,
                "options");
        // Appended only after validation passed.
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
    public EnumVBuilder setOptions(int index, Option value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(2);
        validate(
                fieldDescriptor,
                value,
                "options");
        // An invalid index is reported only after the option itself was accepted.
        getMessageBuilder().setOptions(index, value);
        return this;
    }

    /**
     * Adds all values of the given collection to the {@code options} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumVBuilder addAllOptions(List<Option> value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(2);
        // As with enumvalue, the list is checked as one value. A failure adds none of its options.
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
    public EnumVBuilder addOptions(int index, Option value) throws ValidationException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(2);
        validate(
                fieldDescriptor,
                value,
                "options");
        // Inserts and shifts: adding y at 0 to [p, q] gives [y, p, q].
        getMessageBuilder().addOptions(index, value);
        return this;
    }

    /**
     * Removes a value from the {@code options} field at the given {@code index}.
     *
     * @param index an index of the value in the field
     */
    @CanIgnoreReturnValue
    public EnumVBuilder removeOptions(int index) {
        // Not validated. Elements after index move one place left.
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
    public EnumVBuilder addRawOptions(String value) throws ValidationException,
                                                                                        ConversionException {
        // Conversion failure leaves options unchanged.
        Option convertedValue = convert(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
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
    public EnumVBuilder setRawOptions(int index,
                                                                          String value) throws ValidationException,
                                                                                               ConversionException {
        // Conversion and validation both come before the index is used.
        Option convertedValue = convert(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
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
    public EnumVBuilder addAllRawOptions(String value) throws ValidationException,
                                                                                           ConversionException {
        // The converted list is validated as a whole before any option is added.
        List<Option> convertedValue = convertToList(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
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
    public EnumVBuilder addRawOptions(int index,
                                                                          String value) throws ValidationException,
                                                                                               ConversionException {
        // Convert, validate, then insert at index.
        Option convertedValue = convert(value, Option.class);
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(2);
        validate(
                fieldDescriptor,
                convertedValue,
                "options");
        getMessageBuilder().addOptions(index, convertedValue);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a SourceContext to set to the {@code source_context} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public EnumVBuilder setSourceContext(
            SourceContext value) throws ValidationException {
        // Position 3 is source_context. The validate call uses the proto field name, with the
        // underscore.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(3);
        validate(
                fieldDescriptor,
                value,
                "source_context");
        // Replaces any earlier source context, and only after validation passed.
        getMessageBuilder().setSourceContext(value);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code source_context} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumVBuilder setSourceContextRaw(
            String value) throws ValidationException, ConversionException {
        // Here the descriptor is fetched before conversion. A ConversionException on the next step
        // still leaves the field unchanged.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(3);
        SourceContext convertedValue = convert(value, SourceContext.class);
        validate(
                fieldDescriptor,
                convertedValue,
                "source_context");
        getMessageBuilder().setSourceContext(convertedValue);
        return this;
    }

    public SourceContext getSourceContext() {
        return getMessageBuilder().getSourceContext();
    }

    /**
     * Clears a value the {@code source_context} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumVBuilder clearSourceContext() {
        // Clearing skips validation, even if the field is constrained as required.
        getMessageBuilder().clearSourceContext();
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a Syntax to set to the {@code syntax} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     */
    @CanIgnoreReturnValue
    public EnumVBuilder setSyntax(Syntax value) throws ValidationException {
        // Position 4 is syntax, the last declared field.
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(4);
        validate(
                fieldDescriptor,
                value,
                "syntax");
        // Set only after validation passed.
        getMessageBuilder().setSyntax(value);
        return this;
    }

    /**
     * {@inheritDoc}
     *
     * @param value a value to set to the {@code syntax} field.
     * @throws
     * ValidationException
     * if validation of the given value produces constraint violations
     * @throws
     * ConversionException
     * if conversion from String value of the field to the target type is unsuccessful
     */
    @CanIgnoreReturnValue
    public EnumVBuilder setSyntaxRaw(String value) throws ValidationException,
                                                                                               ConversionException {
        com.google.protobuf.Descriptors.FieldDescriptor fieldDescriptor = Enum.getDescriptor()
                                                                              .getFields()
                                                                              .get(4);
        // A string that does not convert to a Syntax constant fails here, before validation.
        Syntax convertedValue = convert(value, Syntax.class);
        validate(
                fieldDescriptor,
                convertedValue,
                "syntax");
        getMessageBuilder().setSyntax(convertedValue);
        return this;
    }

    public Syntax getSyntax() {
        return getMessageBuilder().getSyntax();
    }

    /**
     * Clears a value the {@code syntax} field.
     *
     */
    @CanIgnoreReturnValue
    public EnumVBuilder clearSyntax() {
        getMessageBuilder().clearSyntax();
        return this;
    }
}
