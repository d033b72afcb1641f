/*
 * Builds a FieldPath message while checking every value written to its repeated field_name field.
 * Each mutator follows the same path: optionally convert a raw string, validate the value against
 * the field's descriptor, then write it into the wrapped FieldPath.Builder obtained from
 * getMessageBuilder. Every mutator returns this, so calls can be chained.
 */
package io.spine.base;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * A validating Builder for the message type io.spine.base.FieldPath.
 */
public final class FieldPathVBuilder extends AbstractValidatingBuilder<FieldPath, FieldPath.Builder> {
  private FieldPathVBuilder() {
  }

  public static FieldPathVBuilder newBuilder() {
    return new FieldPathVBuilder();
  }

  public List<String> getFieldName() {
    return getMessageBuilder().getFieldNameList();
  }

  @CanIgnoreReturnValue
  public FieldPathVBuilder clearFieldName() {
    getMessageBuilder().clearFieldName();
    return this;
  }

  @CanIgnoreReturnValue
  public FieldPathVBuilder addFieldName(String value) throws ValidationException {
    // Index 0 is the first field declared in FieldPath's descriptor, which all mutators here treat
    // as field_name.
    FieldDescriptor fieldDescriptor = FieldPath.getDescriptor().getFields().get(0);
    // Validation comes before the add, so a value that throws ValidationException never reaches
    // the builder.
    validate(fieldDescriptor, value, "field_name");
    getMessageBuilder().addFieldName(value);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldPathVBuilder setFieldName(int index, String value) throws ValidationException {
    FieldDescriptor fieldDescriptor = FieldPath.getDescriptor().getFields().get(0);
    // Because validation runs first, an invalid value raises ValidationException even when the
    // index is also bad.
    validate(fieldDescriptor, value, "field_name");
    getMessageBuilder().setFieldName(index, value);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldPathVBuilder addAllFieldName(List<String> value) throws ValidationException {
    FieldDescriptor fieldDescriptor = FieldPath.getDescriptor().getFields().get(0);
    // The list is validated as one value against the same field before anything is added, so a
    // rejected list adds no elements.
    validate(fieldDescriptor, value, "field_name");
    getMessageBuilder().addAllFieldName(value);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldPathVBuilder addRawFieldName(String value) throws ValidationException, ConversionException {
    // A ConversionException from this step stops the call before validation or any change to the
    // builder.
    String convertedValue = convert(value, String.class);
    FieldDescriptor fieldDescriptor = FieldPath.getDescriptor().getFields().get(0);
    validate(fieldDescriptor, convertedValue, "field_name");
    getMessageBuilder().addFieldName(convertedValue);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldPathVBuilder setRawFieldName(int index, String value) throws ValidationException, ConversionException {
    String convertedValue = convert(value, String.class);
    FieldDescriptor fieldDescriptor = FieldPath.getDescriptor().getFields().get(0);
    validate(fieldDescriptor, convertedValue, "field_name");
    getMessageBuilder().setFieldName(index, convertedValue);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldPathVBuilder addAllRawFieldName(String value) throws ValidationException, ConversionException {
    // The single raw string becomes a whole list here, which is then validated and appended at
    // once.
    List<String> convertedValue = convertToList(value, String.class);
    FieldDescriptor fieldDescriptor = FieldPath.getDescriptor().getFields().get(0);
    validate(fieldDescriptor, convertedValue, "field_name");
    getMessageBuilder().addAllFieldName(convertedValue);
    return this;
  }
}
