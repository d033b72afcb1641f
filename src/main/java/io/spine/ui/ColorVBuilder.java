package io.spine.ui;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.FloatValue;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The {@code io.spine.validate.AbstractValidatingBuilder} for the message {@code Color}.
 *
 * @see Color
 * @see io.spine.validate.AbstractValidatingBuilder
 */
public final class ColorVBuilder
        extends AbstractValidatingBuilder<Color, Color.Builder> {

    /**
     * Private so that instances are obtained only through newBuilder().
     */
    private ColorVBuilder() {
        super();
    }

    /**
     * Creates a new instance of the builder.
     *
     * @return the created instance of the builder
     */
    public static ColorVBuilder newBuilder() {
        return new ColorVBuilder();
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param red
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setRed(Float red) throws ValidationException {
        // Index 0 is red in Color's declaration order. Reordering proto fields would pair these
        // setters with the wrong field's rules.
        FieldDescriptor field = Color.getDescriptor().getFields().get(0);
        validate(field, red, "red");
        // The Float is unboxed to a primitive here, so a null argument throws a
        // NullPointerException after validate() has already seen it.
        getMessageBuilder().setRed(red);
        return this;
    }

    /**
     * Performs the type conversion of the passed value and sets it to the field.
     *
     * @param red
     *         the string representation of the field value
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setRedRaw(String red)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Color.getDescriptor().getFields().get(0);
        // Conversion comes first. A malformed string raises ConversionException before any
        // validation, and the field keeps its old value.
        Float convertedValue = convert(red, Float.class);
        // The converted value passes through the same rules as setRed, so the raw and typed
        // setters accept the same values.
        validate(field, convertedValue, "red");
        getMessageBuilder().setRed(convertedValue);
        return this;
    }

    /**
     * Obtains the value of field {@code red}.
     *
     * @return the field value
     */
    public Float getRed() {
        // An unset scalar reads as its default, so an absent red cannot be told apart from an
        // explicit zero.
        return getMessageBuilder().getRed();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder clearRed() {
        getMessageBuilder().clearRed();
        return this;
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param green
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setGreen(Float green) throws ValidationException {
        // Index 1 must stay the green field for the rules to match the value being set.
        FieldDescriptor field = Color.getDescriptor().getFields().get(1);
        validate(field, green, "green");
        getMessageBuilder().setGreen(green);
        return this;
    }

    /**
     * Performs the type conversion of the passed value and sets it to the field.
     *
     * @param green
     *         the string representation of the field value
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setGreenRaw(String green)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Color.getDescriptor().getFields().get(1);
        Float convertedValue = convert(green, Float.class);
        validate(field, convertedValue, "green");
        getMessageBuilder().setGreen(convertedValue);
        return this;
    }

    /**
     * Obtains the value of field {@code green}.
     *
     * @return the field value
     */
    public Float getGreen() {
        return getMessageBuilder().getGreen();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder clearGreen() {
        getMessageBuilder().clearGreen();
        return this;
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param blue
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setBlue(Float blue) throws ValidationException {
        // Index 2 must stay the blue field for the rules to match the value being set.
        FieldDescriptor field = Color.getDescriptor().getFields().get(2);
        validate(field, blue, "blue");
        getMessageBuilder().setBlue(blue);
        return this;
    }

    /**
     * Performs the type conversion of the passed value and sets it to the field.
     *
     * @param blue
     *         the string representation of the field value
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setBlueRaw(String blue)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Color.getDescriptor().getFields().get(2);
        Float convertedValue = convert(blue, Float.class);
        validate(field, convertedValue, "blue");
        getMessageBuilder().setBlue(convertedValue);
        return this;
    }

    /**
     * Obtains the value of field {@code blue}.
     *
     * @return the field value
     */
    public Float getBlue() {
        return getMessageBuilder().getBlue();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder clearBlue() {
        getMessageBuilder().clearBlue();
        return this;
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param alpha
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setAlpha(FloatValue alpha) throws ValidationException {
        // Unlike the other channels, alpha is a FloatValue message, so it can be absent rather
        // than zero.
        FieldDescriptor field = Color.getDescriptor().getFields().get(3);
        validate(field, alpha, "alpha");
        getMessageBuilder().setAlpha(alpha);
        return this;
    }

    /**
     * Performs the type conversion of the passed value and sets it to the field.
     *
     * @param alpha
     *         the string representation of the field value
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder setAlphaRaw(String alpha)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Color.getDescriptor().getFields().get(3);
        // The string is converted to the FloatValue wrapper, not to a Float, to match the field's
        // message type.
        FloatValue convertedValue = convert(alpha, FloatValue.class);
        validate(field, convertedValue, "alpha");
        getMessageBuilder().setAlpha(convertedValue);
        return this;
    }

    /**
     * Obtains the value of field {@code alpha}.
     *
     * @return the field value
     */
    public FloatValue getAlpha() {
        // When alpha is unset, the protobuf getter returns the default FloatValue. Its value is 0,
        // so this getter alone cannot separate an absent alpha from zero.
        return getMessageBuilder().getAlpha();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public ColorVBuilder clearAlpha() {
        // After clearing, alpha is absent again, whereas clearing a colour channel leaves it at
        // its scalar default.
        getMessageBuilder().clearAlpha();
        return this;
    }
}
