/*
 * Wraps the protobuf Api builder so that every set or add call first passes the value through the
 * inherited validate method, and the value reaches the message builder only after that call
 * returns normally. Each writer picks its field descriptor by position in Api's declared field
 * order, so indexes 0 through 6 pair with name, methods, options, version, source_context, mixins
 * and syntax. The Raw variants take text, turn it into the field's type with the inherited convert
 * or convertToList, then follow the same validate-then-write path. Getters, clear and remove calls
 * go straight to the message builder with no validation, and every mutator returns this so calls
 * can be chained.
 */
package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * A {@code Builder} for {@code Api}s which validates each field value before setting it.
 *
 */
public final class ApiVBuilder extends AbstractValidatingBuilder<Api, Api.Builder> {

    /**
     * Private, so instances come only from newBuilder.
     */
    private ApiVBuilder() { }

    /**
     * Returns a fresh builder on each call, so no state is shared between callers.
     */
    public static ApiVBuilder newBuilder() {
        return new ApiVBuilder();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setName(String name) throws ValidationException {
        // Index 0 is the first field declared in Api, name; the string passed to validate
        // alongside it is that same field's proto name, so the index and the name must be changed
        // together.
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(0);
        validate(field, name, "name");
        // Reached only if validate returned normally, so a rejected name leaves the previously
        // stored name in place.
        getMessageBuilder().setName(name);
        return this;
    }

    public String getName() {
        return getMessageBuilder().getName();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder clearName() {
        // Clearing bypasses validate, so the default value it leaves behind is never checked.
        getMessageBuilder().clearName();
        return this;
    }

    public List<Method> getMethods() {
        return getMessageBuilder().getMethodsList();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder clearMethods() {
        getMessageBuilder().clearMethods();
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addMethods(Method value) throws ValidationException{
        // Index 1 is the repeated methods field; every methods writer below uses this same index
        // and the name "methods".
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        // Only the new element is passed to validate, not the list it will join.
        validate(field, value, "methods");
        getMessageBuilder().addMethods(value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setMethods(int index,  Method value)
                                                            throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        validate(field, value, "methods");
        // Replaces rather than inserts: with methods [a, b], setMethods(1, c) yields [a, c]. An
        // index outside 0..size-1 throws IndexOutOfBoundsException from the underlying list, after
        // validation has already passed.
        getMessageBuilder().setMethods(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addAllMethods(List<Method> value)
                                                        throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        // The whole list goes to validate in one call, and addAllMethods runs only if that call
        // returns, so a list that fails validation adds nothing.
        validate(field, value, "methods");
        getMessageBuilder().addAllMethods(value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addMethods(int index, Method value)
                                                            throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        validate(field, value, "methods");
        // Inserts and shifts later elements right: with [a, b], addMethods(1, c) yields [a, c, b].
        // The index may equal the current size, which appends at the end.
        getMessageBuilder().addMethods(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder removeMethods(int index) {
        // Removal skips validate; with [a, c, b], removeMethods(1) leaves [a, b].
        getMessageBuilder().removeMethods(index);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addRawMethods(String value)
            throws ValidationException, ConversionException {
        // Conversion runs first, so malformed text raises ConversionException before the
        // descriptor is looked up or validate is called, and the list is left unchanged.
        Method convertedValue = convert(value, Method.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        validate(field, convertedValue, "methods");
        getMessageBuilder().addMethods(convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setRawMethods(int index, String value)
            throws ValidationException, ConversionException {
        // Same path as addRawMethods, but the converted element replaces the one at index instead
        // of being appended.
        Method convertedValue = convert(value, Method.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        validate(field, convertedValue, "methods");
        getMessageBuilder().setMethods(index, convertedValue);
        return this;
    }

/**
     * Adds the given value to the existing value from raw input.
     *
     * @throws ValidationException
     *         if the given value is not valid according to the field options
     */
@CanIgnoreReturnValue
    public ApiVBuilder addAllRawMethods(String value)
            throws ValidationException, ConversionException {
        // convertToList turns the single text value into a list of Method elements, which is then
        // validated and appended as a whole, exactly like addAllMethods.
        List<Method> convertedValue = convertToList(value, Method.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        validate(field, convertedValue, "methods");
        getMessageBuilder().addAllMethods(convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addRawMethods(int index, String value)
            throws ValidationException, ConversionException {
        // The converted element is inserted at index, shifting later elements right, as in
        // addMethods(int, Method).
        Method convertedValue = convert(value, Method.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(1);
        validate(field, convertedValue, "methods");
        getMessageBuilder().addMethods(index, convertedValue);
        return this;
    }

    public List<Option> getOptions() {
        return getMessageBuilder().getOptionsList();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder clearOptions() {
        getMessageBuilder().clearOptions();
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addOptions(Option value) throws ValidationException{
        // Index 2 is the repeated options field; the options writers mirror the methods writers
        // above, but hold Option elements.
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        validate(field, value, "options");
        getMessageBuilder().addOptions(value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setOptions(int index,  Option value)
                                                            throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        validate(field, value, "options");
        // Index must lie in 0..size-1, since this overwrites an existing element.
        getMessageBuilder().setOptions(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addAllOptions(List<Option> value)
                                                        throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        // The whole list is validated in one call before any element is appended.
        validate(field, value, "options");
        getMessageBuilder().addAllOptions(value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addOptions(int index, Option value)
                                                            throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        validate(field, value, "options");
        // Inserts at index; an index equal to the size appends.
        getMessageBuilder().addOptions(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder removeOptions(int index) {
        // Removal goes straight to the message builder without validation.
        getMessageBuilder().removeOptions(index);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addRawOptions(String value)
            throws ValidationException, ConversionException {
        // Text that cannot be converted to an Option stops here with ConversionException.
        Option convertedValue = convert(value, Option.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        validate(field, convertedValue, "options");
        getMessageBuilder().addOptions(convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setRawOptions(int index, String value)
            throws ValidationException, ConversionException {
        Option convertedValue = convert(value, Option.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        validate(field, convertedValue, "options");
        getMessageBuilder().setOptions(index, convertedValue);
        return this;
    }

/**
     * Adds the given value to the existing value from raw input.
     *
     * @throws ValidationException
     *         if the given value is not valid according to the field options
     */
@CanIgnoreReturnValue
    public ApiVBuilder addAllRawOptions(String value)
            throws ValidationException, ConversionException {
        // The text is split into Option elements by convertToList and then handled like
        // addAllOptions.
        List<Option> convertedValue = convertToList(value, Option.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        validate(field, convertedValue, "options");
        getMessageBuilder().addAllOptions(convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addRawOptions(int index, String value)
            throws ValidationException, ConversionException {
        Option convertedValue = convert(value, Option.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(2);
        validate(field, convertedValue, "options");
        getMessageBuilder().addOptions(index, convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setVersion(String version) throws ValidationException {
        // Index 3 is version, a plain string handled the same way as name.
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(3);
        validate(field, version, "version");
        getMessageBuilder().setVersion(version);
        return this;
    }

    public String getVersion() {
        return getMessageBuilder().getVersion();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder clearVersion() {
        // Clearing skips validation, like clearName.
        getMessageBuilder().clearVersion();
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setSourceContext(SourceContext sourceContext)
                                                    throws ValidationException{
        // Index 4 is source_context, a message-typed field; the whole SourceContext value is
        // validated before it replaces any previous one.
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(4);
        validate(field, sourceContext, "source_context");
        getMessageBuilder().setSourceContext(sourceContext);
        return this;
    }

/**
     * Sets the source context from raw input.
     *
     * @param sourceContext
     *         the {@link String} representation of the field value which should be converted or
     *         parsed and then set
     * @throws ValidationException
     *         if the given value is not valid according to the field options
     */
@CanIgnoreReturnValue
    public ApiVBuilder setSourceContextRaw(String sourceContext)
            throws ValidationException, ConversionException {
        // Unlike the repeated raw adders, this looks up the descriptor before converting; the
        // order has no effect on the result, because neither step changes the builder.
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(4);
        SourceContext convertedValue = convert(sourceContext, SourceContext.class);
        validate(field, convertedValue, "source_context");
        getMessageBuilder().setSourceContext(convertedValue);
        return this;
    }

    public SourceContext getSourceContext() {
        return getMessageBuilder().getSourceContext();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder clearSourceContext() {
        // Removes the stored SourceContext without validation.
        getMessageBuilder().clearSourceContext();
        return this;
    }

    public List<Mixin> getMixins() {
        return getMessageBuilder().getMixinsList();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder clearMixins() {
        getMessageBuilder().clearMixins();
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addMixins(Mixin value) throws ValidationException{
        // Index 5 is the repeated mixins field; its writers follow the same pattern as methods and
        // options, holding Mixin elements.
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, value, "mixins");
        getMessageBuilder().addMixins(value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setMixins(int index,  Mixin value)
                                                            throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, value, "mixins");
        // Overwrites the element at index, which must lie in 0..size-1.
        getMessageBuilder().setMixins(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addAllMixins(List<Mixin> value)
                                                        throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, value, "mixins");
        // The list is validated as one value before it is appended.
        getMessageBuilder().addAllMixins(value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addMixins(int index, Mixin value)
                                                            throws ValidationException{
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, value, "mixins");
        // Inserts at index, shifting later mixins right.
        getMessageBuilder().addMixins(index, value);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder removeMixins(int index) {
        // Removal skips validate, like the other remove methods.
        getMessageBuilder().removeMixins(index);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addRawMixins(String value)
            throws ValidationException, ConversionException {
        // Conversion comes before validation, so malformed text raises ConversionException and
        // nothing is added.
        Mixin convertedValue = convert(value, Mixin.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, convertedValue, "mixins");
        getMessageBuilder().addMixins(convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setRawMixins(int index, String value)
            throws ValidationException, ConversionException {
        Mixin convertedValue = convert(value, Mixin.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, convertedValue, "mixins");
        getMessageBuilder().setMixins(index, convertedValue);
        return this;
    }

/**
     * Adds the given value to the existing value from raw input.
     *
     * @throws ValidationException
     *         if the given value is not valid according to the field options
     */
@CanIgnoreReturnValue
    public ApiVBuilder addAllRawMixins(String value)
            throws ValidationException, ConversionException {
        // convertToList yields the Mixin elements from one text value; they are validated together
        // and appended together.
        List<Mixin> convertedValue = convertToList(value, Mixin.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, convertedValue, "mixins");
        getMessageBuilder().addAllMixins(convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder addRawMixins(int index, String value)
            throws ValidationException, ConversionException {
        // The converted element is inserted at index, as in addMixins(int, Mixin).
        Mixin convertedValue = convert(value, Mixin.class);
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(5);
        validate(field, convertedValue, "mixins");
        getMessageBuilder().addMixins(index, convertedValue);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setSyntax(Syntax syntax) throws ValidationException {
        // Index 6 is syntax, the last declared field, holding the Syntax enum.
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(6);
        validate(field, syntax, "syntax");
        getMessageBuilder().setSyntax(syntax);
        return this;
    }

    @CanIgnoreReturnValue
    public ApiVBuilder setSyntaxRaw(String syntax)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Api.getDescriptor()
                .getFields()
                .get(6);
        // The text is converted to a Syntax constant; text that convert cannot map raises
        // ConversionException and the current syntax is kept.
        Syntax convertedValue = convert(syntax, Syntax.class);
        validate(field, convertedValue, "syntax");
        getMessageBuilder().setSyntax(convertedValue);
        return this;
    }

    public Syntax getSyntax() {
        return getMessageBuilder().getSyntax();
    }

    @CanIgnoreReturnValue
    public ApiVBuilder clearSyntax() {
        // Resets syntax to its default without validation.
        getMessageBuilder().clearSyntax();
        return this;
    }
}
