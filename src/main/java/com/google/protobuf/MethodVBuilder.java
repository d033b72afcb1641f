package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;

/**
 * Wraps a Method.Builder so that every setter and adder passes its value through validate before
 * it reaches the message. Getters, clear and remove calls go straight to the wrapped builder with
 * no check.
 */
public final class MethodVBuilder
        extends AbstractValidatingBuilder<Method, Method.Builder> {

    /**
     * Only newBuilder creates instances; the constructor just initialises the base class.
     */
    private MethodVBuilder() {
        super();
    }

    public static MethodVBuilder newBuilder() {
        return new MethodVBuilder();
    }

    /**
     * Sets the <code>name</code> field value.
     *
     * <p>The simple name of this method.
     *
     * @param name the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setName(String name) throws ValidationException {
        // The descriptor is picked by position in declaration order, so index 0 must stay the name
        // field. Reordering the fields of Method would make this call validate against a different
        // field.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(0);
        // Validation runs before the write, so a ValidationException leaves the current name
        // untouched.
        validate(field, name, "name");
        getMessageBuilder().setName(name);
        return this;
    }

    /**
     * Obtains value of the <code>name</code> field.
     *
     * <p>The simple name of this method.
     *
     * @return field value
     */
    public String getName() {
        return getMessageBuilder().getName();
    }

    /**
     * Clears the value of the <code>name</code> field.
     *
     * <p>The simple name of this method.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder clearName() {
        getMessageBuilder().clearName();
        return this;
    }

    /**
     * Sets the <code>request_type_url</code> field value.
     *
     * <p>A URL of the input message type.
     *
     * @param requestTypeUrl the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setRequestTypeUrl(String requestTypeUrl) throws ValidationException {
        // Index 1 is the second declared field, request_type_url. Keep the index and the name
        // string passed to validate in step.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(1);
        validate(field, requestTypeUrl, "request_type_url");
        getMessageBuilder().setRequestTypeUrl(requestTypeUrl);
        return this;
    }

    /**
     * Obtains value of the <code>request_type_url</code> field.
     *
     * <p>A URL of the input message type.
     *
     * @return field value
     */
    public String getRequestTypeUrl() {
        return getMessageBuilder().getRequestTypeUrl();
    }

    /**
     * Clears the value of the <code>request_type_url</code> field.
     *
     * <p>A URL of the input message type.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder clearRequestTypeUrl() {
        getMessageBuilder().clearRequestTypeUrl();
        return this;
    }

    /**
     * Sets the <code>request_streaming</code> field value.
     *
     * <p>If true, the request is streamed.
     *
     * @param requestStreaming the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setRequestStreaming(Boolean requestStreaming) throws ValidationException {
        // Index 2 is request_streaming; setRequestStreamingRaw looks up the same index.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(2);
        validate(field, requestStreaming, "request_streaming");
        // The boxed argument is unboxed here. A null that gets past validation throws
        // NullPointerException at this point, and the field keeps its old value.
        getMessageBuilder().setRequestStreaming(requestStreaming);
        return this;
    }

    /**
     * Sets the <code>request_streaming</code> field value.
     *
     * <p>If true, the request is streamed.
     *
     * @param requestStreaming the string representation of value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setRequestStreamingRaw(String requestStreaming) throws ValidationException, ConversionException {
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(2);
        // Conversion comes first so that validate sees a typed Boolean. A ConversionException is
        // thrown before anything is checked or written.
        Boolean typedValue = convert(requestStreaming, Boolean.class);
        validate(field, typedValue, "request_streaming");
        getMessageBuilder().setRequestStreaming(typedValue);
        return this;
    }

    /**
     * Obtains value of the <code>request_streaming</code> field.
     *
     * <p>If true, the request is streamed.
     *
     * @return field value
     */
    public Boolean getRequestStreaming() {
        // The stored value is a primitive, so the boxed result is never null; a cleared field
        // reads as false.
        return getMessageBuilder().getRequestStreaming();
    }

    /**
     * Clears the value of the <code>request_streaming</code> field.
     *
     * <p>If true, the request is streamed.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder clearRequestStreaming() {
        // Clearing skips validation and always succeeds, returning the field to its default.
        getMessageBuilder().clearRequestStreaming();
        return this;
    }

    /**
     * Sets the <code>response_type_url</code> field value.
     *
     * <p>The URL of the output message type.
     *
     * @param responseTypeUrl the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setResponseTypeUrl(String responseTypeUrl) throws ValidationException {
        // Index 3 is response_type_url, the fourth declared field.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(3);
        validate(field, responseTypeUrl, "response_type_url");
        getMessageBuilder().setResponseTypeUrl(responseTypeUrl);
        return this;
    }

    /**
     * Obtains value of the <code>response_type_url</code> field.
     *
     * <p>The URL of the output message type.
     *
     * @return field value
     */
    public String getResponseTypeUrl() {
        return getMessageBuilder().getResponseTypeUrl();
    }

    /**
     * Clears the value of the <code>response_type_url</code> field.
     *
     * <p>The URL of the output message type.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder clearResponseTypeUrl() {
        getMessageBuilder().clearResponseTypeUrl();
        return this;
    }

    /**
     * Sets the <code>response_streaming</code> field value.
     *
     * <p>If true, the response is streamed.
     *
     * @param responseStreaming the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setResponseStreaming(Boolean responseStreaming) throws ValidationException {
        // Index 4 is response_streaming; the raw setter below uses the same index.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(4);
        validate(field, responseStreaming, "response_streaming");
        // Unboxing happens here, so a null that passes validation fails with NullPointerException
        // before the write.
        getMessageBuilder().setResponseStreaming(responseStreaming);
        return this;
    }

    /**
     * Sets the <code>response_streaming</code> field value.
     *
     * <p>If true, the response is streamed.
     *
     * @param responseStreaming the string representation of value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setResponseStreamingRaw(String responseStreaming) throws ValidationException, ConversionException {
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(4);
        // A string that cannot be converted stops the call before validation, leaving the field
        // unchanged.
        Boolean typedValue = convert(responseStreaming, Boolean.class);
        validate(field, typedValue, "response_streaming");
        getMessageBuilder().setResponseStreaming(typedValue);
        return this;
    }

    /**
     * Obtains value of the <code>response_streaming</code> field.
     *
     * <p>If true, the response is streamed.
     *
     * @return field value
     */
    public Boolean getResponseStreaming() {
        // Backed by a primitive, so the result is never null and reads false after clearing.
        return getMessageBuilder().getResponseStreaming();
    }

    /**
     * Clears the value of the <code>response_streaming</code> field.
     *
     * <p>If true, the response is streamed.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder clearResponseStreaming() {
        getMessageBuilder().clearResponseStreaming();
        return this;
    }

    /**
     * Obtains value of the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @return field value
     */
    public List<Option> getOptions() {
        // Returns the builder's own list. Add entries through the add and set methods below so
        // that each new entry is validated.
        return getMessageBuilder().getOptionsList();
    }

    /**
     * Clears the value of the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder clearOptions() {
        getMessageBuilder().clearOptions();
        return this;
    }

    /**
     * Adds the passed value to the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param value the value to add
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder addOptions(Option value) throws ValidationException {
        // Index 5 is options, the sixth declared field. Every options mutator below uses the same
        // index.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        // Only the new Option is validated; entries already in the list are not checked again.
        validate(field, value, "options");
        getMessageBuilder().addOptions(value);
        return this;
    }

    /**
     * Sets the passed value at the given position of the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param index the position to set the passed value into
     * @param value the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setOptions(int index, Option value) throws ValidationException {
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        // Validation runs before the index is used. A valid value with an out-of-range index
        // passes validation, then fails in the message builder with the list unchanged.
        validate(field, value, "options");
        getMessageBuilder().setOptions(index, value);
        return this;
    }

    /**
     * Adds the multiple passed values to the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param values the values to add
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder addAllOptions(List<Option> values) throws ValidationException {
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        // The whole incoming list goes to validate in one call. If it is rejected, none of its
        // entries are added.
        validate(field, values, "options");
        getMessageBuilder().addAllOptions(values);
        return this;
    }

    /**
     * Adds the passed value to the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param index the position to set the passed value into
     * @param value the value to add
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder addOptions(int index, Option value) throws ValidationException {
        // Inserts at the given position, shifting later entries one place along.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        validate(field, value, "options");
        getMessageBuilder().addOptions(index, value);
        return this;
    }

    /**
     * Removes a value of the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param index the index to remove
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder removeOptions(int index) {
        // Removal bypasses validate, so taking an entry out is never rejected by validation rules.
        getMessageBuilder().removeOptions(index);
        return this;
    }

    /**
     * Adds the passed value to the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param value the string representation of value to add
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder addRawOptions(String value) throws ValidationException, ConversionException {
        // Here the string is converted before the descriptor lookup, unlike the singular raw
        // setters. The lookup has no side effects, so the order changes nothing observable.
        Option typedValue = convert(value, Option.class);
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        validate(field, typedValue, "options");
        getMessageBuilder().addOptions(typedValue);
        return this;
    }

    /**
     * Sets the passed value at the given position of the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param index the position to set the passed value into
     * @param value the string representation of value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setRawOptions(int index, String value) throws ValidationException, ConversionException {
        // Conversion and validation both happen before the index is touched, so a bad index is
        // only reported by the message builder.
        Option typedValue = convert(value, Option.class);
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        validate(field, typedValue, "options");
        getMessageBuilder().setOptions(index, typedValue);
        return this;
    }

    /**
     * Adds the multiple passed values to the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param values the string representation of values to add
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder addAllRawOptions(String values) throws ValidationException, ConversionException {
        // One string is parsed into a whole list. A ConversionException means nothing is validated
        // or added.
        List<Option> typedValue = convertToList(values, Option.class);
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        validate(field, typedValue, "options");
        getMessageBuilder().addAllOptions(typedValue);
        return this;
    }

    /**
     * Adds the passed value to the <code>options</code> field.
     *
     * <p>Any metadata attached to the method.
     *
     * @param index the position to set the passed value into
     * @param value the string representation of value to add
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder addRawOptions(int index, String value) throws ValidationException, ConversionException {
        Option typedValue = convert(value, Option.class);
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(5);
        validate(field, typedValue, "options");
        getMessageBuilder().addOptions(index, typedValue);
        return this;
    }

    /**
     * Sets the <code>syntax</code> field value.
     *
     * <p>The source syntax of this method.
     *
     * @param syntax the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setSyntax(Syntax syntax) throws ValidationException {
        // Index 6 is syntax, the last declared field of Method.
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(6);
        validate(field, syntax, "syntax");
        getMessageBuilder().setSyntax(syntax);
        return this;
    }

    /**
     * Sets the <code>syntax</code> field value.
     *
     * <p>The source syntax of this method.
     *
     * @param syntax the string representation of value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder setSyntaxRaw(String syntax) throws ValidationException, ConversionException {
        FieldDescriptor field = Method.getDescriptor()
                                      .getFields()
                                      .get(6);
        // The string becomes a Syntax constant before validation, so validate only ever sees the
        // enum type.
        Syntax typedValue = convert(syntax, Syntax.class);
        validate(field, typedValue, "syntax");
        getMessageBuilder().setSyntax(typedValue);
        return this;
    }

    /**
     * Obtains value of the <code>syntax</code> field.
     *
     * <p>The source syntax of this method.
     *
     * @return field value
     */
    public Syntax getSyntax() {
        return getMessageBuilder().getSyntax();
    }

    /**
     * Clears the value of the <code>syntax</code> field.
     *
     * <p>The source syntax of this method.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MethodVBuilder clearSyntax() {
        getMessageBuilder().clearSyntax();
        return this;
    }
}
