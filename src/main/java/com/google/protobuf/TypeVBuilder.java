package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * The _Validating_ builder for the message {@link Type}.
 *
 * <p>Finalizes the enclosed {@link Type} instance only if the new state is valid
 *
 * @see io.spine.validate.AbstractValidatingBuilder
 */
public final class TypeVBuilder extends AbstractValidatingBuilder<Type, Type.Builder> {
  /**
   * Instances come only from newBuilder(), so every builder starts from an empty Type.
   */
  private TypeVBuilder() {}

  /**
   * Creates a new instance of the Validating Builder for {@link
   * com.google.protobuf.Type Type}
   *
   * @return new instance of {@code TypeVBuilder}
   */
  public static TypeVBuilder newBuilder() {
    return new TypeVBuilder();
  }

  /**
   * Sets the validated value for the field {@link Type#getName()
   * name} of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setName(String name) throws ValidationException {
    // Descriptor fields are listed in declaration order, so position 0 is name. This is a
    // position, not the proto field number; reordering the declaration would silently validate
    // against a different field.
    FieldDescriptor field = Type.getDescriptor().getFields().get(0);
    // Validation runs before the builder is touched, so a rejected name throws and the previous
    // value stays in place.
    validate(field, name, "name");
    getMessageBuilder().setName(name);

    return this;
  }

  /**
   * Obtains the value of the field {@link Type#getName() name}
   * of the being constructed
   * {@code Type} message.
   */
  public String getName() {
    return getMessageBuilder().getName();
  }

  /**
   * Clears the value of the field {@link Type#getName() name}
   * of the being constructed
   * {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder clearName() {
    // Clearing runs no validation.
    getMessageBuilder().clearName();
    return this;
  }

  /**
   * Obtains the {@link List} of values of the field
   * {@link Type#getFieldsList() fields} of the being constructed
   * {@code Type} message.
   */
  public List<Field> getFields() {
    return getMessageBuilder().getFieldsList();
  }

  /**
   * Clears the {@link List} of values of the field
   * {@link Type#getFieldsList() fields} of the being constructed
   * {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder clearFields() {
    // Clearing runs no validation, so the list may be left empty here.
    getMessageBuilder().clearFields();
    return this;
  }

  /**
   * Adds a validated single value to the list of values.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addFields(Field value) throws ValidationException {
    // Position 1 is the repeated fields entry. Every fields mutator below repeats this lookup and
    // must stay in step with it.
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    // The element is checked against the rules of the repeated field before it is appended. A
    // failure leaves the list unchanged.
    validate(field, value, "fields");
    getMessageBuilder().addFields(value);
    return this;
  }

  /**
   * Sets the validated single value for the field
   * {@link Type#getFieldsList() fields}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setFields(int index, Field value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    // The index is not checked here. An out-of-range index fails in the protobuf builder, and only
    // after validation has passed.
    validate(field, value, "fields");
    getMessageBuilder().setFields(index, value);

    return this;
  }

  /**
   * Adds validated values to the field
   * {@link Type#getFieldsList() fields}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addAllFields(List<Field> value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    // The list is validated as one value, so a single bad element rejects the whole batch and none
    // of it is added.
    validate(field, value, "fields");
    getMessageBuilder().addAllFields(value);
    return this;
  }

  /**
   * Adds a validated single value to the list of values at the specified index.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addFields(int index, Field value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    validate(field, value, "fields");
    // Inserting shifts later elements right. For example, inserting x at 1 into [a, b] gives [a,
    // x, b].
    getMessageBuilder().addFields(index, value);

    return this;
  }

  /**
   * Removes an item in the field
   * {@link Type#getFieldsList() fields}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder removeFields(int index) {
    // Removal runs no validation. Index bounds are left to the protobuf builder.
    getMessageBuilder().removeFields(index);
    return this;
  }

  /**
   * Adds the validated single value of the field
   * {@link Type#getFieldsList() fields}
   *  converted to the type specified by the field
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addRawFields(String value) throws ValidationException,
                                                         ConversionException {
    // Conversion comes first, so a malformed string throws ConversionException before validation,
    // and the list stays unchanged.
    Field convertedValue = convert(value, Field.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    validate(field, convertedValue, "fields");
    getMessageBuilder().addFields(convertedValue);

    return this;
  }

  /**
   * Sets the validated single value of the field
   * {@link Type#getFieldsList() fields}
   *  converted to the type specified by the field
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setRawFields(int index, String value) throws ValidationException,
                                                                       ConversionException {
    // The string is converted, then validated, then stored at index. The index is only checked
    // after both steps succeed.
    Field convertedValue = convert(value, Field.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    validate(field, convertedValue, "fields");
    getMessageBuilder().setFields(index, convertedValue);

    return this;
  }

  /**
   * Adds the validated values of the field
   * {@link Type#getFieldsList() fields}
   *  converted from the passed string to a list of the field type
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addAllRawFields(String value) throws ValidationException,
                                                           ConversionException {
    // The whole string becomes one list, which is then checked as a unit. Nothing is added unless
    // both conversion and validation succeed.
    List<Field> convertedValue = convertToList(value, Field.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    validate(field, convertedValue, "fields");
    getMessageBuilder().addAllFields(convertedValue);

    return this;
  }

  /**
   * Adds a validated single value to the list of values at the specified index.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addRawFields(int index, String value) throws ValidationException,
                                                                ConversionException {
    // Same order as the other raw adders: convert, validate, then insert at index.
    Field convertedValue = convert(value, Field.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(1);
    validate(field, convertedValue, "fields");
    getMessageBuilder().addFields(index, convertedValue);

    return this;
  }

  /**
   * Obtains the {@link List} of values of the field
   * {@link Type#getOneofsList() oneofs} of the being constructed
   * {@code Type} message.
   */
  public List<String> getOneofs() {
    return getMessageBuilder().getOneofsList();
  }

  /**
   * Clears the {@link List} of values of the field
   * {@link Type#getOneofsList() oneofs} of the being constructed
   * {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder clearOneofs() {
    getMessageBuilder().clearOneofs();
    return this;
  }

  /**
   * Adds a validated single value to the list of values.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addOneofs(String value) throws ValidationException {
    // Position 2 is oneofs, a repeated string field.
    FieldDescriptor field = Type.getDescriptor().getFields().get(2);
    validate(field, value, "oneofs");
    getMessageBuilder().addOneofs(value);
    return this;
  }

  /**
   * Sets the validated single value for the field
   * {@link Type#getOneofsList() oneofs}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setOneofs(int index, String value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(2);
    validate(field, value, "oneofs");
    getMessageBuilder().setOneofs(index, value);

    return this;
  }

  /**
   * Adds validated values to the field
   * {@link Type#getOneofsList() oneofs}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addAllOneofs(List<String> value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(2);
    // The whole list is validated at once. One rejected name keeps every name in the batch out.
    validate(field, value, "oneofs");
    getMessageBuilder().addAllOneofs(value);
    return this;
  }

  /**
   * Adds the validated single value of the field
   * {@link Type#getOneofsList() oneofs}
   *  converted to the type specified by the field
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addRawOneofs(String value) throws ValidationException,
                                                        ConversionException {
    // Even a String element passes through convert, so its ConversionException fires before
    // validation, like the other raw adders.
    String convertedValue = convert(value, String.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(2);
    validate(field, convertedValue, "oneofs");
    getMessageBuilder().addOneofs(convertedValue);

    return this;
  }

  /**
   * Sets the validated single value of the field
   * {@link Type#getOneofsList() oneofs}
   *  converted to the type specified by the field
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setRawOneofs(int index, String value) throws ValidationException,
                                                                      ConversionException {
    String convertedValue = convert(value, String.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(2);
    validate(field, convertedValue, "oneofs");
    getMessageBuilder().setOneofs(index, convertedValue);

    return this;
  }

  /**
   * Adds the validated values of the field
   * {@link Type#getOneofsList() oneofs}
   *  converted from the passed string to a list of the field type
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addAllRawOneofs(String value) throws ValidationException,
                                                          ConversionException {
    // The string is split into a list by convertToList, and the result is validated as a unit
    // before anything is added.
    List<String> convertedValue = convertToList(value, String.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(2);
    validate(field, convertedValue, "oneofs");
    getMessageBuilder().addAllOneofs(convertedValue);

    return this;
  }

  /**
   * Obtains the {@link List} of values of the field
   * {@link Type#getOptionsList() options} of the being constructed
   * {@code Type} message.
   */
  public List<Option> getOptions() {
    return getMessageBuilder().getOptionsList();
  }

  /**
   * Clears the {@link List} of values of the field
   * {@link Type#getOptionsList() options} of the being constructed
   * {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder clearOptions() {
    getMessageBuilder().clearOptions();
    return this;
  }

  /**
   * Adds a validated single value to the list of values.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addOptions(Option value) throws ValidationException {
    // Position 3 is options.
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, value, "options");
    getMessageBuilder().addOptions(value);
    return this;
  }

  /**
   * Sets the validated single value for the field
   * {@link Type#getOptionsList() options}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setOptions(int index, Option value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, value, "options");
    getMessageBuilder().setOptions(index, value);

    return this;
  }

  /**
   * Adds validated values to the field
   * {@link Type#getOptionsList() options}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addAllOptions(List<Option> value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, value, "options");
    // Runs only if the whole list passed validation. A failure adds none of the options.
    getMessageBuilder().addAllOptions(value);
    return this;
  }

  /**
   * Adds a validated single value to the list of values at the specified index.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addOptions(int index, Option value) throws ValidationException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, value, "options");
    getMessageBuilder().addOptions(index, value);

    return this;
  }

  /**
   * Removes an item in the field
   * {@link Type#getOptionsList() options}
   * of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder removeOptions(int index) {
    // Removal runs no validation. Index bounds are left to the protobuf builder.
    getMessageBuilder().removeOptions(index);
    return this;
  }

  /**
   * Adds the validated single value of the field
   * {@link Type#getOptionsList() options}
   *  converted to the type specified by the field
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addRawOptions(String value) throws ValidationException,
                                                         ConversionException {
    // A ConversionException here leaves the options list untouched.
    Option convertedValue = convert(value, Option.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, convertedValue, "options");
    getMessageBuilder().addOptions(convertedValue);

    return this;
  }

  /**
   * Sets the validated single value of the field
   * {@link Type#getOptionsList() options}
   *  converted to the type specified by the field
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setRawOptions(int index, String value) throws ValidationException,
                                                                       ConversionException {
    Option convertedValue = convert(value, Option.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, convertedValue, "options");
    getMessageBuilder().setOptions(index, convertedValue);

    return this;
  }

  /**
   * Adds the validated values of the field
   * {@link Type#getOptionsList() options}
   *  converted from the passed string to a list of the field type
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addAllRawOptions(String value) throws ValidationException,
                                                           ConversionException {
    // The converted list is all-or-nothing: either every option is added or none is.
    List<Option> convertedValue = convertToList(value, Option.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, convertedValue, "options");
    getMessageBuilder().addAllOptions(convertedValue);

    return this;
  }

  /**
   * Adds a validated single value to the list of values at the specified index.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder addRawOptions(int index, String value) throws ValidationException,
                                                                ConversionException {
    Option convertedValue = convert(value, Option.class);
    FieldDescriptor field = Type.getDescriptor().getFields().get(3);
    validate(field, convertedValue, "options");
    getMessageBuilder().addOptions(index, convertedValue);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Type#getSourceContext()
   * source_context} of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setSourceContext(SourceContext sourceContext) throws ValidationException {
    // Position 4 is source_context, a singular message field.
    FieldDescriptor field = Type.getDescriptor().getFields().get(4);
    validate(field, sourceContext, "source_context");
    getMessageBuilder().setSourceContext(sourceContext);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Type#getSourceContext()
   * source_context} from the passed string, converted to the {@link
   * SourceContext} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setSourceContextRaw(String sourceContext) throws ValidationException,
                                                                              ConversionException {
    // Here the descriptor is looked up before conversion. The order has no effect, since the
    // lookup does not depend on the value.
    FieldDescriptor field = Type.getDescriptor().getFields().get(4);
    SourceContext convertedValue = convert(sourceContext, SourceContext.class);
    validate(field, convertedValue, "source_context");
    getMessageBuilder().setSourceContext(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Type#getSourceContext()
   * source_context} of the being constructed
   * {@code Type} message.
   */
  public SourceContext getSourceContext() {
    return getMessageBuilder().getSourceContext();
  }

  /**
   * Clears the value of the field {@link Type#getSourceContext()
   * source_context} of the being constructed
   * {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder clearSourceContext() {
    // Clearing runs no validation.
    getMessageBuilder().clearSourceContext();
    return this;
  }

  /**
   * Sets the validated value for the field {@link Type#getSyntax()
   * syntax} of the being constructed {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setSyntax(Syntax syntax) throws ValidationException {
    // Position 5 is syntax, an enum field.
    FieldDescriptor field = Type.getDescriptor().getFields().get(5);
    validate(field, syntax, "syntax");
    getMessageBuilder().setSyntax(syntax);

    return this;
  }

  /**
   * Sets the validated value for the field {@link Type#getSyntax()
   * syntax} from the passed string, converted to the {@link
   * Syntax} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public TypeVBuilder setSyntaxRaw(String syntax) throws ValidationException,
                                                               ConversionException {
    FieldDescriptor field = Type.getDescriptor().getFields().get(5);
    // The string must convert to a Syntax constant. Otherwise ConversionException is thrown and
    // the current syntax is kept.
    Syntax convertedValue = convert(syntax, Syntax.class);
    validate(field, convertedValue, "syntax");
    getMessageBuilder().setSyntax(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link Type#getSyntax()
   * syntax} of the being constructed
   * {@code Type} message.
   */
  public Syntax getSyntax() {
    return getMessageBuilder().getSyntax();
  }

  /**
   * Clears the value of the field {@link Type#getSyntax()
   * syntax} of the being constructed
   * {@code Type} message.
   */
  @CanIgnoreReturnValue
  public TypeVBuilder clearSyntax() {
    getMessageBuilder().clearSyntax();
    return this;
  }
}
