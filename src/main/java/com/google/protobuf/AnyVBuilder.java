package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A {@code Builder} for {@code Any}s which validates each field value before setting it.
 *
 */
public final class AnyVBuilder extends AbstractValidatingBuilder<Any, Any.Builder> {

    /**
     * Instances come only from newBuilder(), so each one starts from an empty Any builder held by
     * the superclass.
     */
    private AnyVBuilder() { }

    public static AnyVBuilder newBuilder() {
        return new AnyVBuilder();
    }

    @CanIgnoreReturnValue
    public AnyVBuilder setTypeUrl(String typeUrl) throws ValidationException {
        // Index 0 is the first field in Any's declaration order, not its field number; reordering
        // the proto fields would silently check values against the wrong descriptor.
        FieldDescriptor field = Any.getDescriptor()
                .getFields()
                .get(0);
        // Validation runs before the write, so a rejected type URL leaves the builder unchanged.
        validate(field, typeUrl, "type_url");
        getMessageBuilder().setTypeUrl(typeUrl);
        return this;
    }

    public String getTypeUrl() {
        return getMessageBuilder().getTypeUrl();
    }

    @CanIgnoreReturnValue
    public AnyVBuilder clearTypeUrl() {
        getMessageBuilder().clearTypeUrl();
        return this;
    }

    @CanIgnoreReturnValue
    public AnyVBuilder setValue(ByteString value) throws ValidationException {
        FieldDescriptor field = Any.getDescriptor()
                .getFields()
                .get(1);
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

/**
     * Sets the value from raw input.
     *
     * @param value
     *         the {@link String} representation of the field value which should be converted or
     *         parsed
     *         and then set
     * @throws ValidationException
     *         if the given value is not valid according to the field options
     */
@CanIgnoreReturnValue
    public AnyVBuilder setValueRaw(String value)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Any.getDescriptor()
                .getFields()
                .get(1);
        // Conversion comes first, so a ConversionException also leaves the stored value untouched.
        ByteString convertedValue = convert(value, ByteString.class);
        validate(field, convertedValue, "value");
        getMessageBuilder().setValue(convertedValue);
        return this;
    }

    public ByteString getValue() {
        return getMessageBuilder().getValue();
    }

    @CanIgnoreReturnValue
    public AnyVBuilder clearValue() {
        getMessageBuilder().clearValue();
        return this;
    }
}
