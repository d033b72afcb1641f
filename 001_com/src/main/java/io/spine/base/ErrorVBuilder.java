package io.spine.base;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Value;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationError;
import io.spine.validate.ValidationException;

import java.util.Collections;
import java.util.Map;

/**
 * A validating Builder for the message type io.spine.base.Error.
 */
public final class ErrorVBuilder extends AbstractValidatingBuilder<Error, Error.Builder> {
  /**
   * Instances come only from newBuilder(). Each setter validates the incoming value against the
   * field's rules before it touches the message builder, so a ValidationException leaves the
   * builder as it was.
   */
  private ErrorVBuilder() {
  }

  public static ErrorVBuilder newBuilder() {
    return new ErrorVBuilder();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setType(String type) throws ValidationException {
    // get(0) picks the field by its declaration order in the Error message, not by its field
    // number. Every index in this class must change if the fields are reordered.
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(0);
    validate(fieldDescriptor, type, "type");
    getMessageBuilder().setType(type);
    return this;
  }

  public String getType() {
    return getMessageBuilder().getType();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearType() {
    getMessageBuilder().clearType();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setCode(Integer code) throws ValidationException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, code, "code");
    getMessageBuilder().setCode(code);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setCodeRaw(String code) throws ValidationException, ConversionException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(1);
    // Conversion runs first, so a ConversionException also leaves the code unchanged.
    Integer convertedValue = convert(code, Integer.class);
    validate(fieldDescriptor, convertedValue, "code");
    getMessageBuilder().setCode(convertedValue);
    return this;
  }

  /**
   * Boxed from the builder's primitive int, so this never returns null.
   */
  public Integer getCode() {
    return getMessageBuilder().getCode();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearCode() {
    getMessageBuilder().clearCode();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setValidationError(ValidationError validationError)
      throws ValidationException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(2);
    validate(fieldDescriptor, validationError, "validation_error");
    getMessageBuilder().setValidationError(validationError);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setValidationErrorRaw(String validationError)
      throws ValidationException, ConversionException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(2);
    ValidationError convertedValue = convert(validationError, ValidationError.class);
    validate(fieldDescriptor, convertedValue, "validation_error");
    getMessageBuilder().setValidationError(convertedValue);
    return this;
  }

  public ValidationError getValidationError() {
    return getMessageBuilder().getValidationError();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearValidationError() {
    getMessageBuilder().clearValidationError();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setMessage(String message) throws ValidationException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(3);
    validate(fieldDescriptor, message, "message");
    getMessageBuilder().setMessage(message);
    return this;
  }

  public String getMessage() {
    return getMessageBuilder().getMessage();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearMessage() {
    getMessageBuilder().clearMessage();
    return this;
  }

  public Map<String, Value> getAttributes() {
    return getMessageBuilder().getAttributesMap();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putAttributes(String key, Value value) throws ValidationException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(4);
    // Only the new entry is checked, wrapped as a one-entry map. Entries already present are not
    // revalidated.
    Map<String, Value> mapToValidate = Collections.singletonMap(key, value);
    validate(fieldDescriptor, mapToValidate, "attributes");
    getMessageBuilder().putAttributes(key, value);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearAttributes() {
    getMessageBuilder().clearAttributes();
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putAllAttributes(Map<String, Value> map) throws ValidationException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(4);
    validate(fieldDescriptor, map, "attributes");
    // Keys already present are overwritten by the incoming map, and only the incoming map was
    // validated.
    getMessageBuilder().putAllAttributes(map);
    return this;
  }

  /**
   * Removal and the clear methods skip validation.
   */
  @CanIgnoreReturnValue
  public ErrorVBuilder removeAttributes(String key) {
    getMessageBuilder().removeAttributes(key);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putRawAttributes(String key, String value)
      throws ValidationException, ConversionException {
    // Both key and value are converted before validation, so a failure on either adds nothing.
    String convertedKey = convert(key, String.class);
    Value convertedValue = convert(value, Value.class);
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(4);
    Map<String, Value> mapToValidate = Collections.singletonMap(convertedKey, convertedValue);
    validate(fieldDescriptor, mapToValidate, "attributes");
    getMessageBuilder().putAttributes(convertedKey, convertedValue);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder putAllRawAttributes(String map)
      throws ValidationException, ConversionException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(4);
    // The whole string is turned into a map first, so a failed conversion adds none of its
    // entries.
    Map<String, Value> convertedValue = convertToMap(map, String.class, Value.class);
    validate(fieldDescriptor, convertedValue, "attributes");
    getMessageBuilder().putAllAttributes(convertedValue);
    return this;
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder setStacktrace(String stacktrace) throws ValidationException {
    FieldDescriptor fieldDescriptor = Error.getDescriptor().getFields().get(5);
    validate(fieldDescriptor, stacktrace, "stacktrace");
    getMessageBuilder().setStacktrace(stacktrace);
    return this;
  }

  public String getStacktrace() {
    return getMessageBuilder().getStacktrace();
  }

  @CanIgnoreReturnValue
  public ErrorVBuilder clearStacktrace() {
    getMessageBuilder().clearStacktrace();
    return this;
  }
}
