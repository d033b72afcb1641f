package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The _Validating_ builder for the message {@link UInt64Value}.
 *
 * <p>Finalizes the enclosed {@link UInt64Value} instance only if the new state is valid
 *
 * @see io.spine.validate.AbstractValidatingBuilder
 */
public final class UInt64ValueVBuilder extends AbstractValidatingBuilder<UInt64Value, UInt64Value.Builder> {
  private UInt64ValueVBuilder() {}

  /**
   * Creates a new instance of the Validating Builder for {@link
   * com.google.protobuf.UInt64Value UInt64Value}
   *
   * @return new instance of {@code UInt64ValueVBuilder}
   */
  public static UInt64ValueVBuilder newBuilder() {
    return new UInt64ValueVBuilder();
  }

  /**
   * Sets the validated value for the field {@link UInt64Value#getValue()
   * value} of the being constructed {@code UInt64Value} message.
   */
  @CanIgnoreReturnValue
  public UInt64ValueVBuilder setValue(Long value) throws ValidationException {
    // Position 0 is the only field, value.
    FieldDescriptor field = UInt64Value.getDescriptor().getFields().get(0);
    validate(field, value, "value");
    // Unboxing a null Long here throws NullPointerException, and only after validate has already
    // seen the null.
    getMessageBuilder().setValue(value);

    return this;
  }

  /**
   * Sets the validated value for the field {@link UInt64Value#getValue()
   * value} from the passed string, converted to the {@link
   * Long} according to the rules of the field type
   */
  @CanIgnoreReturnValue
  public UInt64ValueVBuilder setValueRaw(String value) throws ValidationException,
                                                               ConversionException {
    FieldDescriptor field = UInt64Value.getDescriptor().getFields().get(0);
    Long convertedValue = convert(value, Long.class);
    validate(field, convertedValue, "value");
    getMessageBuilder().setValue(convertedValue);

    return this;
  }

  /**
   * Obtains the value of the field {@link UInt64Value#getValue()
   * value} of the being constructed
   * {@code UInt64Value} message.
   */
  public Long getValue() {
    // uint64 is held in a signed long, so 18446744073709551615 reads back as -1.
    // Long.toUnsignedString gives the unsigned form.
    return getMessageBuilder().getValue();
  }

  /**
   * Clears the value of the field {@link UInt64Value#getValue()
   * value} of the being constructed
   * {@code UInt64Value} message.
   */
  @CanIgnoreReturnValue
  public UInt64ValueVBuilder clearValue() {
    getMessageBuilder().clearValue();
    return this;
  }
}
