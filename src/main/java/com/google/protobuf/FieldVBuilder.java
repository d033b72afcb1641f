/*
 * Wraps a protobuf Field.Builder, reached through getMessageBuilder, and checks each write to it
 * first. Every setter and adder looks up the field's descriptor in Field by its position in
 * declaration order. It passes that descriptor, the new value and the proto field name to the
 * inherited validate, and only then copies the value into the wrapped builder. The Raw variants
 * first turn a string into the field's Java type with convert or convertToList, then follow the
 * same path. Getters read straight from the wrapped builder, and clear and remove calls change it
 * without any validation.
 */
package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * A builder for instances of {@link Field} with validation.
 */
public final class FieldVBuilder extends AbstractValidatingBuilder<Field, Field.Builder> {

    /**
     * Private, so instances come only from newBuilder.
     */
    private FieldVBuilder() {}

    public static FieldVBuilder newBuilder() {
        return new FieldVBuilder();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setKind(Field.Kind kind) throws ValidationException {
        // Position 0 of the descriptor's field list is taken as kind. Every accessor here
        // hard-codes such a position, so the index and the name string passed to validate must
        // refer to the same field, or a value is checked against another field's rules.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(0);
        // If validate throws ValidationException, the next line is not reached and this call
        // leaves the wrapped builder untouched.
        validate(field, kind, "kind");
        getMessageBuilder().setKind(kind);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setKindRaw(String kind) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(0);
        // A string that convert cannot turn into a Field.Kind raises ConversionException here, so
        // validate is never called for it.
        Field.Kind convertedKind = convert(kind, Field.Kind.class);
        validate(field, convertedKind, "kind");
        getMessageBuilder().setKind(convertedKind);
        return this;
    }

    public Field.Kind getKind() {
        return getMessageBuilder().getKind();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearKind() {
        // Clearing goes straight to the wrapped builder with no validate call.
        getMessageBuilder().clearKind();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setCardinality(Field.Cardinality cardinality) throws ValidationException {
        // Position 1 is cardinality, with the same ordering dependency as the kind accessors.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(1);
        validate(field, cardinality, "cardinality");
        getMessageBuilder().setCardinality(cardinality);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setCardinalityRaw(String cardinality) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(1);
        // Conversion failure throws ConversionException before validation or any write.
        Field.Cardinality convertedCardinality = convert(cardinality, Field.Cardinality.class);
        validate(field, convertedCardinality, "cardinality");
        getMessageBuilder().setCardinality(convertedCardinality);
        return this;
    }

    public Field.Cardinality getCardinality() {
        return getMessageBuilder().getCardinality();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearCardinality() {
        getMessageBuilder().clearCardinality();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setNumber(Integer number) throws ValidationException {
        // Position 2 is the number field.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(2);
        validate(field, number, "number");
        // The wrapped builder's setter takes a primitive int, so a null number that gets past
        // validate throws NullPointerException when it is unboxed here.
        getMessageBuilder().setNumber(number);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setNumberRaw(String number) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(2);
        // The string becomes an Integer before validation; a string convert rejects stops the call
        // with ConversionException.
        Integer convertedNumber = convert(number, Integer.class);
        validate(field, convertedNumber, "number");
        getMessageBuilder().setNumber(convertedNumber);
        return this;
    }

    public Integer getNumber() {
        // The wrapped builder returns a primitive int that is boxed here, so this never returns
        // null; an unset number reads as 0.
        return getMessageBuilder().getNumber();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearNumber() {
        getMessageBuilder().clearNumber();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setName(String name) throws ValidationException {
        // Position 3 is name; there is no Raw variant because the input already has the field's
        // String type.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(3);
        validate(field, name, "name");
        getMessageBuilder().setName(name);
        return this;
    }

    public String getName() {
        return getMessageBuilder().getName();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearName() {
        getMessageBuilder().clearName();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setTypeUrl(String typeUrl) throws ValidationException {
        // Position 4, validated under the proto name type_url rather than the Java method name.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(4);
        validate(field, typeUrl, "type_url");
        getMessageBuilder().setTypeUrl(typeUrl);
        return this;
    }

    public String getTypeUrl() {
        return getMessageBuilder().getTypeUrl();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearTypeUrl() {
        getMessageBuilder().clearTypeUrl();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setOneofIndex(Integer oneofIndex) throws ValidationException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(5);
        // Position 5, validated under the proto name oneof_index.
        validate(field, oneofIndex, "oneof_index");
        getMessageBuilder().setOneofIndex(oneofIndex);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setOneofIndexRaw(String oneofIndex) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(5);
        // Same convert-then-validate order as setNumberRaw, so an unconvertible string never
        // reaches validate.
        Integer convertedOneofIndex = convert(oneofIndex, Integer.class);
        validate(field, convertedOneofIndex, "oneof_index");
        getMessageBuilder().setOneofIndex(convertedOneofIndex);
        return this;
    }

    public Integer getOneofIndex() {
        return getMessageBuilder().getOneofIndex();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearOneofIndex() {
        getMessageBuilder().clearOneofIndex();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setPacked(Boolean packed) throws ValidationException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(6);
        validate(field, packed, "packed");
        // The Boolean is unboxed for the wrapped builder, so a null that gets past validate throws
        // NullPointerException here.
        getMessageBuilder().setPacked(packed);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setPackedRaw(String packed) throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(6);
        // The string becomes a Boolean before validation; a string convert rejects raises
        // ConversionException.
        Boolean convertedPacked = convert(packed, Boolean.class);
        validate(field, convertedPacked, "packed");
        getMessageBuilder().setPacked(convertedPacked);
        return this;
    }

    public Boolean getPacked() {
        // Boxed from the wrapped builder's primitive boolean, so never null; unset reads as false.
        return getMessageBuilder().getPacked();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearPacked() {
        getMessageBuilder().clearPacked();
        return this;
    }

    public List<Option> getOptions() {
        // Reads the current options list from the wrapped builder.
        return getMessageBuilder().getOptionsList();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearOptions() {
        getMessageBuilder().clearOptions();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder addOptions(Option options) throws ValidationException {
        // Every options mutator uses descriptor position 7, the repeated options field, and each
        // single Option is the value handed to validate.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        validate(field, options, "options");
        getMessageBuilder().addOptions(options);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setOptions(int index, Option options) throws ValidationException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        // Only the new element is validated. The index goes to the wrapped builder without a check
        // here, so an index outside the list fails there after validation has passed.
        validate(field, options, "options");
        getMessageBuilder().setOptions(index, options);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder addAllOptions(List<Option> options) throws ValidationException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        // The whole list goes to validate as one value, so it is checked as a batch rather than
        // Option by Option. If validate throws, none of the list is added.
        validate(field, options, "options");
        getMessageBuilder().addAllOptions(options);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder addOptions(int index, Option options) throws ValidationException {
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        validate(field, options, "options");
        // Inserts at index after validating the single element, moving later options one place
        // along.
        getMessageBuilder().addOptions(index, options);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder removeOptions(int index) {
        // Removal runs no validation.
        getMessageBuilder().removeOptions(index);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder addRawOptions(String options) throws ValidationException, ConversionException {
        // Conversion runs before the descriptor lookup, the reverse of the scalar Raw setters.
        // Either way, a ConversionException leaves the builder unchanged.
        Option convertedOptions = convert(options, Option.class);
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        validate(field, convertedOptions, "options");
        getMessageBuilder().addOptions(convertedOptions);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setRawOptions(int index, String options) throws ValidationException, ConversionException {
        Option convertedOptions = convert(options, Option.class);
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        validate(field, convertedOptions, "options");
        // Replaces the element at index, which goes unchecked to the wrapped builder just as in
        // setOptions.
        getMessageBuilder().setOptions(index, convertedOptions);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder addAllRawOptions(String options) throws ValidationException, ConversionException {
        // convertToList turns one string into a list of Option, which is then validated and
        // appended as a batch, as in addAllOptions.
        List<Option> convertedOptions = convertToList(options, Option.class);
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        validate(field, convertedOptions, "options");
        getMessageBuilder().addAllOptions(convertedOptions);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder addRawOptions(int index, String options) throws ValidationException, ConversionException {
        // Inserts at index after converting and validating the single element.
        Option convertedOptions = convert(options, Option.class);
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(7);
        validate(field, convertedOptions, "options");
        getMessageBuilder().addOptions(index, convertedOptions);
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setJsonName(String jsonName) throws ValidationException {
        // Position 8, validated under the proto name json_name.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(8);
        validate(field, jsonName, "json_name");
        getMessageBuilder().setJsonName(jsonName);
        return this;
    }

    public String getJsonName() {
        return getMessageBuilder().getJsonName();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearJsonName() {
        getMessageBuilder().clearJsonName();
        return this;
    }

    @CanIgnoreReturnValue
    public FieldVBuilder setDefaultValue(String defaultValue) throws ValidationException {
        // Position 9, validated under the proto name default_value; the setter already takes a
        // String, so no Raw variant exists.
        Descriptors.FieldDescriptor field = Field.getDescriptor()
                                                 .getFields()
                                                 .get(9);
        validate(field, defaultValue, "default_value");
        getMessageBuilder().setDefaultValue(defaultValue);
        return this;
    }

    public String getDefaultValue() {
        return getMessageBuilder().getDefaultValue();
    }

    @CanIgnoreReturnValue
    public FieldVBuilder clearDefaultValue() {
        getMessageBuilder().clearDefaultValue();
        return this;
    }
}
