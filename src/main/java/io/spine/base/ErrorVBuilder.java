/*
 * Builds Error messages through a wrapper that checks each change before it reaches the message
 * builder, which the superclass supplies through getMessageBuilder. Each setter looks up its
 * field's descriptor by position, runs a set-once check and a value check, and only then writes.
 * Clear, put and remove calls run a set-once check before changing anything. Raw variants first
 * turn text into the field's type with convert or convertToMap and then write the converted value.
 * mergeFrom checks every field present in the incoming message before delegating, and the getters
 * read straight from the message builder.
 */
package io.spine.base;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Value;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.util.Collections;
import java.util.Map;
import java.util.Map.Entry;

public final class ErrorVBuilder extends AbstractValidatingBuilder<Error, Error.Builder> {

  /**
   * With a private constructor, newBuilder is the only way to obtain an instance.
   */
  private ErrorVBuilder() {}

  public static ErrorVBuilder newBuilder() {
    return new ErrorVBuilder();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setType(String type) throws ValidationException {
    // get(0) is a position in the descriptor's field list, matching Type's place in ErrorProto's
    // accessor-table names, and every method for this field must use the same index.
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(0);
    // The set-once check runs before the value check, and both run before the write, so if either
    // one throws, the message builder keeps its old value.
    validateSetOnce(fieldDescriptor, type);
    validate(fieldDescriptor, type, "type");
    getMessageBuilder().setType(type);
    return this;
  }

  public String getType() {
    return getMessageBuilder().getType();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearType() {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(0);
    // The set-once check receives the value the field will hold once cleared, so clearing is
    // checked as if the default value were being set.
    validateSetOnce(fieldDescriptor, Error.getDefaultInstance().getType());
    getMessageBuilder().clearType();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setCode(int code) throws ValidationException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(1);
    validateSetOnce(fieldDescriptor, code);
    validate(fieldDescriptor, code, "code");
    getMessageBuilder().setCode(code);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setRawCode(String code) throws ValidationException, ConversionException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(1);
    // Conversion happens before either check, so if conversion throws, no check runs and nothing
    // is written.
    final int convertedCode = convert(code, int.class);
    validateSetOnce(fieldDescriptor, convertedCode);
    validate(fieldDescriptor, convertedCode, "code");
    getMessageBuilder().setCode(convertedCode);
    return this;
  }

  /**
   * Sets the code from its raw text, as {@link #setRawCode(String)} does.
   */
  @CanIgnoreReturnValue
  public ErrorVBuilder setCodeRaw(String code) throws ValidationException, ConversionException {
    return setRawCode(code);
  }

  public int getCode() {
    return getMessageBuilder().getCode();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearCode() {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(1);
    validateSetOnce(fieldDescriptor, Error.getDefaultInstance().getCode());
    getMessageBuilder().clearCode();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setValidationError(ValidationError validationError) throws ValidationException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(2);
    validateSetOnce(fieldDescriptor, validationError);
    validate(fieldDescriptor, validationError, "validationError");
    getMessageBuilder().setValidationError(validationError);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setRawValidationError(String validationError) throws ValidationException, ConversionException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(2);
    // The text is parsed into a ValidationError first, so both checks see the parsed message, not
    // the raw text.
    final ValidationError convertedValidationError = convert(validationError, ValidationError.class);
    validateSetOnce(fieldDescriptor, convertedValidationError);
    validate(fieldDescriptor, convertedValidationError, "validationError");
    getMessageBuilder().setValidationError(convertedValidationError);
    return this;
  }

  /**
   * Sets the validation error from its raw text, as {@link #setRawValidationError(String)} does.
   */
  @CanIgnoreReturnValue
  public ErrorVBuilder setValidationErrorRaw(String validationError)
      throws ValidationException, ConversionException {
    return setRawValidationError(validationError);
  }

  public ValidationError getValidationError() {
    return getMessageBuilder().getValidationError();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearValidationError() {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(2);
    validateSetOnce(fieldDescriptor, Error.getDefaultInstance().getValidationError());
    getMessageBuilder().clearValidationError();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setMessage(String message) throws ValidationException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(3);
    validateSetOnce(fieldDescriptor, message);
    validate(fieldDescriptor, message, "message");
    getMessageBuilder().setMessage(message);
    return this;
  }

  public String getMessage() {
    return getMessageBuilder().getMessage();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearMessage() {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(3);
    validateSetOnce(fieldDescriptor, Error.getDefaultInstance().getMessage());
    getMessageBuilder().clearMessage();
    return this;
  }

  public Map<String, Value> getAttributesMap() {
    return getMessageBuilder().getAttributesMap();
  }

  /**
   * Obtains the attributes, as {@link #getAttributesMap()} does.
   */
  public Map<String, Value> getAttributes() {
    return getAttributesMap();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putAttributes(String key, Value value) throws ValidationException {
    final FieldDescriptor fieldDescriptor =  
        Error.getDescriptor().getFields().get(4);
    // Map operations call checkNotSetOnce, which takes only the descriptor, instead of the
    // value-taking validateSetOnce used by the single-value fields.
    checkNotSetOnce(fieldDescriptor);
    // Only the new entry is validated, wrapped as a one-entry map, and entries already in the
    // builder are not checked again. For example, putting key "a" passes just {a=value} to
    // validate, even if the builder already holds five entries.
    final Map<String, Value> mapToValidate = Collections.singletonMap(key, value);
    validate(fieldDescriptor, mapToValidate, "attributes");
    getMessageBuilder().putAttributes(key, value);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearAttributes() {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(4);
    checkNotSetOnce(fieldDescriptor);
    getMessageBuilder().clearAttributes();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putAllAttributes(Map<String, Value> map) throws ValidationException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(4);
    checkNotSetOnce(fieldDescriptor);
    validate(fieldDescriptor, map, "attributes");
    getMessageBuilder().putAllAttributes(map);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder removeAttributes(String key) {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(4);
    checkNotSetOnce(fieldDescriptor);
    getMessageBuilder().removeAttributes(key);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putRawattributes(String key, String value) throws ValidationException, ConversionException {
    // Both key and value are converted before any check, so a conversion failure skips the
    // set-once check and leaves the builder untouched.
    final String convertedKey = convert(key, String.class);
    final Value convertedValue = convert(value, Value.class);
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(4);
    checkNotSetOnce(fieldDescriptor);
    final Map<String, Value> mapToValidate = Collections.singletonMap(convertedKey, convertedValue);
    validate(fieldDescriptor, mapToValidate, "attributes");
    getMessageBuilder().putAttributes(convertedKey, convertedValue);
    return this;
  }

  /**
   * Puts an attribute from its raw key and value, as {@link #putRawattributes} does.
   */
  @CanIgnoreReturnValue
  public ErrorVBuilder putRawAttributes(String key, String value)
      throws ValidationException, ConversionException {
    return putRawattributes(key, value);
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putAllAttributes(String map) throws ValidationException, ConversionException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(4);
    checkNotSetOnce(fieldDescriptor);
    // Unlike putRawattributes, the set-once check here comes before conversion, so it runs even
    // when the text cannot be converted.
    final Map<String, Value> convertedValue = convertToMap(map, String.class, Value.class);
    getMessageBuilder().putAllAttributes(convertedValue);
    return this;
  }

  /**
   * Puts all attributes of a raw map, as {@link #putAllAttributes(String)} does.
   */
  @CanIgnoreReturnValue
  public ErrorVBuilder putAllRawAttributes(String map)
      throws ValidationException, ConversionException {
    return putAllAttributes(map);
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setStacktrace(String stacktrace) throws ValidationException {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(5);
    validateSetOnce(fieldDescriptor, stacktrace);
    validate(fieldDescriptor, stacktrace, "stacktrace");
    getMessageBuilder().setStacktrace(stacktrace);
    return this;
  }

  public String getStacktrace() {
    return getMessageBuilder().getStacktrace();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearStacktrace() {
    final FieldDescriptor fieldDescriptor = 
        Error.getDescriptor().getFields().get(5);
    validateSetOnce(fieldDescriptor, Error.getDefaultInstance().getStacktrace());
    getMessageBuilder().clearStacktrace();
    return this;
  }

  @Override
  @CanIgnoreReturnValue
  public ErrorVBuilder mergeFrom(Error message) {
    // getAllFields holds only the fields set in the incoming message, so defaults such as an empty
    // stacktrace or a code of 0 are neither checked here nor merged.
    final Map<FieldDescriptor, Object> fieldsMap = message.getAllFields();
    // The loop finishes before super.mergeFrom, so if any check throws, the merge is never reached
    // and none of the message's fields enter the builder.
    for (Entry<FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
      validateSetOnce(entry.getKey(), entry.getValue());
    }
    super.mergeFrom(message);
    return this;
  }
}
