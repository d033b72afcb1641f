package io.spine.base;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Any;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * A validating Builder for the message type io.spine.base.FieldFilter.
 */
public final class FieldFilterVBuilder extends AbstractValidatingBuilder<FieldFilter, FieldFilter.Builder> {
  /**
   * Field index 1 is the repeated value list. Each single-element method validates just that
   * element, while the add-all methods validate the whole list as one value.
   */
  private FieldFilterVBuilder() {
  }

  public static FieldFilterVBuilder newBuilder() {
    return new FieldFilterVBuilder();
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder setFieldPath(String fieldPath) throws ValidationException {
    // Index 0 is the first field declared in FieldFilter, not field number 1. The indexes follow
    // declaration order.
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(0);
    validate(fieldDescriptor, fieldPath, "field_path");
    getMessageBuilder().setFieldPath(fieldPath);
    return this;
  }

  public String getFieldPath() {
    return getMessageBuilder().getFieldPath();
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder clearFieldPath() {
    getMessageBuilder().clearFieldPath();
    return this;
  }

  public List<Any> getValue() {
    return getMessageBuilder().getValueList();
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder clearValue() {
    getMessageBuilder().clearValue();
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder addValue(Any value) throws ValidationException {
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, value, "value");
    getMessageBuilder().addValue(value);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder setValue(int index, Any value) throws ValidationException {
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, value, "value");
    // Validation runs before the index is checked. An index outside 0..size-1 is therefore
    // rejected only after the value has passed validation, and the list stays unchanged.
    getMessageBuilder().setValue(index, value);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder addAllValue(List<Any> value) throws ValidationException {
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, value, "value");
    getMessageBuilder().addAllValue(value);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder addValue(int index, Any value) throws ValidationException {
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, value, "value");
    // Here the index may also equal the current size, which appends.
    getMessageBuilder().addValue(index, value);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder removeValue(int index) {
    // Removal is not validated and may leave the list in any state, including empty.
    getMessageBuilder().removeValue(index);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder addRawValue(String value) throws ValidationException, ConversionException {
    Any convertedValue = convert(value, Any.class);
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, convertedValue, "value");
    getMessageBuilder().addValue(convertedValue);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder setRawValue(int index, String value) throws ValidationException, ConversionException {
    Any convertedValue = convert(value, Any.class);
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, convertedValue, "value");
    getMessageBuilder().setValue(index, convertedValue);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder addAllRawValue(String value) throws ValidationException, ConversionException {
    // The string is converted as a whole, so if any element fails, no element is added.
    List<Any> convertedValue = convertToList(value, Any.class);
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, convertedValue, "value");
    getMessageBuilder().addAllValue(convertedValue);
    return this;
  }

  @CanIgnoreReturnValue
  public FieldFilterVBuilder addRawValue(int index, String value) throws ValidationException, ConversionException {
    Any convertedValue = convert(value, Any.class);
    FieldDescriptor fieldDescriptor = FieldFilter.getDescriptor().getFields().get(1);
    validate(fieldDescriptor, convertedValue, "value");
    getMessageBuilder().addValue(index, convertedValue);
    return this;
  }
}
