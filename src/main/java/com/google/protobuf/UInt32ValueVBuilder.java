package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The _Validating_ builder for the message {@link UInt32Value}.
 *
 * <p>Finalizes the enclosed {@link UInt32Value} instance only if the new state is valid
 *
 * @see io.spine.validate.AbstractValidatingBuilder
 */
public final class UInt32ValueVBuilder extends AbstractValidatingBuilder<UInt32Value, UInt32Value.Builder> {
  private UInt32ValueVBuilder() {}

  /**
   * Creates a new instance of the Validating Builder for {@link
   * com.google.protobuf.UInt32Value UInt32Value}
   *
   * @return new instance of {@code UInt32ValueVBuilder}
   */
  public static UInt32ValueVBuilder newBuilder() {
    return new UInt32ValueVBuilder();
  }

  /**
   * Sets the validated value for the field {@link UInt32Value#getValue()
   * value} of the being constructed {@code UInt32Value} message.
   */
  @CanIgnoreReturnValue
  public UInt32ValueVBuilder setValue(Integer value) throws ValidationException {
    // Position 0 is the only field, value.
    FieldDescriptor field = UInt32Value.getDescriptor().getFields().get(0);
    validate(field, value, "value");
    // Unboxing a null Integer here throws NullPointerException, and only after validate has
    // already seen the null.
    getMessageBuilder().setValue(value);

    return this;
  }

  /**
   * Sets the validated value for the field {@link UInt32Value#getValue()
   * value} from the passed string, converted to the {@link
   * Integer} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public UInt32ValueVBuilder setValueRaw(String value) throws ValidationException,
                                                               ConversionException {
    FieldDescriptor field = UInt32Value.getDescriptor().getFields().get(0);
    Integer convertedValue = convert(value, Integer.class);
    validate(field, convertedValue, "value");
    getMessageBuilder().setValue(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link UInt32Value#getValue()
   * value} of the being constructed
   * {@code UInt32Value} message.
   */
  public Integer getValue() {
    // uint32 is held in a signed int, so 4294967295 reads back as -1. Integer.toUnsignedLong
    // recovers the unsigned number.
    return getMessageBuilder().getValue();
  }

  /**
   * Clears the value of the field {@link UInt32Value#getValue()
   * value} of the being constructed
   * {@code UInt32Value} message.
   */
  @CanIgnoreReturnValue
  public UInt32ValueVBuilder clearValue() {
    getMessageBuilder().clearValue();
    return this;
  }
}
