package io.spine.option;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * A validating builder for building {@code EntityOption} instances.
 * <p>
 * This builder adds a validation layer to the regular
 * {@linkplain EntityOption.Builder message builder} for the message.
 * To manipulate the builder state use the generated setters/getters.
 */
public final class EntityOptionVBuilder
        extends AbstractValidatingBuilder<EntityOption, EntityOption.Builder> {

    private EntityOptionVBuilder() {
    }

    public static EntityOptionVBuilder newBuilder() {
        return new EntityOptionVBuilder();
    }

    @CanIgnoreReturnValue
    public EntityOptionVBuilder setKind(EntityOption.Kind value) throws ValidationException {
        // get(0) follows declared field order in the descriptor. It assumes kind is declared
        // first.
        Descriptors.FieldDescriptor field = EntityOption.getDescriptor().getFields().get(0);
        // Validation precedes the set, so a rejected kind leaves the message builder unchanged.
        validate(field, value, "kind");
        getMessageBuilder().setKind(value);
        return this;
    }

    /**
     * Sets the value of the {@code kind} field for a raw {@code String} value.
     * <p>
     * Please see {@link EntityOption#getKind()} for the description of this field.
     *
     * @param value
     *         the value passed as {@code String}, to be converted into
     *         the field type
     * @throws ConversionException
     *         if the value cannot be converted
     */
    @CanIgnoreReturnValue
    public EntityOptionVBuilder setKindRaw(String value)
                                           throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = EntityOption.getDescriptor().getFields().get(0);
        // The string is converted to the enum before validation. A failed conversion throws
        // ConversionException and changes nothing.
        EntityOption.Kind converted = convert(value, EntityOption.Kind.class);
        validate(field, converted, "kind");
        getMessageBuilder().setKind(converted);
        return this;
    }

    public EntityOption.Kind getKind() {
        return getMessageBuilder().getKind();
    }

    @CanIgnoreReturnValue
    public EntityOptionVBuilder clearKind() {
        getMessageBuilder().clearKind();
        return this;
    }

    @CanIgnoreReturnValue
    public EntityOptionVBuilder setVisibility(EntityOption.Visibility value) throws ValidationException {
        // Index 1 assumes visibility is the second declared field.
        Descriptors.FieldDescriptor field = EntityOption.getDescriptor().getFields().get(1);
        validate(field, value, "visibility");
        getMessageBuilder().setVisibility(value);
        return this;
    }

    /**
     * Sets the value of the {@code visibility} field for a raw {@code String} value.
     * <p>
     * Please see {@link EntityOption#getVisibility()} for the description of this field.
     *
     * @param value
     *         the value passed as {@code String}, to be converted into
     *         the field type
     * @throws ConversionException
     *         if the value cannot be converted
     */
    @CanIgnoreReturnValue
    public EntityOptionVBuilder setVisibilityRaw(String value)
                                                 throws ValidationException, ConversionException {
        Descriptors.FieldDescriptor field = EntityOption.getDescriptor().getFields().get(1);
        // Same convert-then-validate order as setKindRaw. A failure at either step leaves
        // visibility as it was.
        EntityOption.Visibility converted = convert(value, EntityOption.Visibility.class);
        validate(field, converted, "visibility");
        getMessageBuilder().setVisibility(converted);
        return this;
    }

    public EntityOption.Visibility getVisibility() {
        return getMessageBuilder().getVisibility();
    }

    @CanIgnoreReturnValue
    public EntityOptionVBuilder clearVisibility() {
        getMessageBuilder().clearVisibility();
        return this;
    }
}
