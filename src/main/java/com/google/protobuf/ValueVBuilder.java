package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The _Validating_ builder for the message {@link Value}.
 *
 * <p>Finalizes the enclosed {@link Value} instance only if the new state is valid
 *
 * @see io.spine.validate.AbstractValidatingBuilder
 */
public final class ValueVBuilder extends AbstractValidatingBuilder<Value, Value.Builder> {
  private ValueVBuilder() {}

  /**
   * Creates a new instance of the Validating Builder for {@link
   * com.google.protobuf.Value Value}
   *
   * @return new instance of {@code ValueVBuilder}
   */
  public static ValueVBuilder newBuilder() {
    return new ValueVBuilder();
  }

  /**
   * Sets the validated value for the field {@link Value#getNullValue()
   * null_value} of the being constructed {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setNullValue(NullValue nullValue)
      throws ValidationException {
    // Positions 0 to 5 are null_value, number_value, string_value, bool_value, struct_value and
    // list_value, in declaration order. All six are members of one oneof.
    FieldDescriptor field = Value.getDescriptor().getFields().get(0);
    validate(field, nullValue, "null_value");
    // Setting any member of the oneof clears whichever member was set before, so at most one kind
    // is ever held.
    getMessageBuilder().setNullValue(nullValue);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getNullValue()
   * null_value} from the passed string, converted to the {@link
   * NullValue} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setNullValueRaw(String nullValue) throws ValidationException,
                                                                ConversionException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(0);
    NullValue convertedValue = convert(nullValue, NullValue.class);
    validate(field, convertedValue, "null_value");
    getMessageBuilder().setNullValue(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Value#getNullValue()
   * null_value} of the being constructed
   * {@code Value} message.
   */
  public NullValue getNullValue() {
    // Returns NULL_VALUE, the enum default, when another member of the oneof is set.
    return getMessageBuilder().getNullValue();
  }

  /**
   * Clears the value of the field {@link Value#getNullValue()
   * null_value} of the being constructed
   * {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder clearNullValue() {
    // Clearing has effect only when null_value is the member currently set. Otherwise the stored
    // kind is left alone.
    getMessageBuilder().clearNullValue();
    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getNumberValue()
   * number_value} of the being constructed {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setNumberValue(Double numberValue) throws ValidationException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(1);
    validate(field, numberValue, "number_value");
    // Unboxing a null Double throws NullPointerException after validation has passed. A non-null
    // value replaces any other kind.
    getMessageBuilder().setNumberValue(numberValue);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getNumberValue()
   * number_value} from the passed string, converted to the {@link
   * Double} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setNumberValueRaw(String numberValue) throws ValidationException,
                                                                       ConversionException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(1);
    Double convertedValue = convert(numberValue, Double.class);
    validate(field, convertedValue, "number_value");
    getMessageBuilder().setNumberValue(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Value#getNumberValue()
   * number_value} of the being constructed
   * {@code Value} message.
   */
  public Double getNumberValue() {
    // Reads 0.0 when number_value is not the member that is set.
    return getMessageBuilder().getNumberValue();
  }

  /**
   * Clears the value of the field {@link Value#getNumberValue()
   * number_value} of the being constructed
   * {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder clearNumberValue() {
    getMessageBuilder().clearNumberValue();
    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getStringValue()
   * string_value} of the being constructed {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setStringValue(String stringValue) throws ValidationException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(2);
    validate(field, stringValue, "string_value");
    // The protobuf builder rejects a null string with NullPointerException, after validation. A
    // non-null value replaces any other kind.
    getMessageBuilder().setStringValue(stringValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Value#getStringValue()
   * string_value} of the being constructed
   * {@code Value} message.
   */
  public String getStringValue() {
    // Reads an empty string when string_value is not the member that is set.
    return getMessageBuilder().getStringValue();
  }

  /**
   * Clears the value of the field {@link Value#getStringValue()
   * string_value} of the being constructed
   * {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder clearStringValue() {
    getMessageBuilder().clearStringValue();
    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getBoolValue()
   * bool_value} of the being constructed {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setBoolValue(Boolean boolValue) throws ValidationException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(3);
    validate(field, boolValue, "bool_value");
    // Unboxing a null Boolean throws NullPointerException after validation has passed.
    getMessageBuilder().setBoolValue(boolValue);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getBoolValue()
   * bool_value} from the passed string, converted to the {@link
   * Boolean} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setBoolValueRaw(String boolValue) throws ValidationException,
                                                                ConversionException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(3);
    Boolean convertedValue = convert(boolValue, Boolean.class);
    validate(field, convertedValue, "bool_value");
    getMessageBuilder().setBoolValue(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Value#getBoolValue()
   * bool_value} of the being constructed
   * {@code Value} message.
   */
  public Boolean getBoolValue() {
    // Reads false when bool_value is not set, which is indistinguishable from an explicit false.
    // Use the builder's kind case to tell them apart.
    return getMessageBuilder().getBoolValue();
  }

  /**
   * Clears the value of the field {@link Value#getBoolValue()
   * bool_value} of the being constructed
   * {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder clearBoolValue() {
    getMessageBuilder().clearBoolValue();
    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getStructValue()
   * struct_value} of the being constructed {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setStructValue(Struct structValue) throws ValidationException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(4);
    validate(field, structValue, "struct_value");
    // The protobuf builder rejects a null Struct with NullPointerException. A non-null value
    // replaces any other kind.
    getMessageBuilder().setStructValue(structValue);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getStructValue()
   * struct_value} from the passed string, converted to the {@link
   * Struct} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setStructValueRaw(String structValue) throws ValidationException,
                                                                          ConversionException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(4);
    // A ConversionException here leaves whatever kind was set before.
    Struct convertedValue = convert(structValue, Struct.class);
    validate(field, convertedValue, "struct_value");
    getMessageBuilder().setStructValue(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Value#getStructValue()
   * struct_value} of the being constructed
   * {@code Value} message.
   */
  public Struct getStructValue() {
    // Returns the default Struct instance when struct_value is not the member that is set.
    return getMessageBuilder().getStructValue();
  }

  /**
   * Clears the value of the field {@link Value#getStructValue()
   * struct_value} of the being constructed
   * {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder clearStructValue() {
    getMessageBuilder().clearStructValue();
    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getListValue()
   * list_value} of the being constructed {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setListValue(ListValue listValue) throws ValidationException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(5);
    validate(field, listValue, "list_value");
    // The protobuf builder rejects a null ListValue with NullPointerException. A non-null value
    // replaces any other kind.
    getMessageBuilder().setListValue(listValue);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Value#getListValue()
   * list_value} from the passed string, converted to the {@link
   * ListValue} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public ValueVBuilder setListValueRaw(String listValue) throws ValidationException,
                                                                       ConversionException {
    FieldDescriptor field = Value.getDescriptor().getFields().get(5);
    ListValue convertedValue = convert(listValue, ListValue.class);
    validate(field, convertedValue, "list_value");
    getMessageBuilder().setListValue(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Value#getListValue()
   * list_value} of the being constructed
   * {@code Value} message.
   */
  public ListValue getListValue() {
    // Returns the default ListValue instance when list_value is not the member that is set.
    return getMessageBuilder().getListValue();
  }

  /**
   * Clears the value of the field {@link Value#getListValue()
   * list_value} of the being constructed
   * {@code Value} message.
   */
  @CanIgnoreReturnValue
  public ValueVBuilder clearListValue() {
    getMessageBuilder().clearListValue();
    return this;
  }
}
