package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Collections;
import java.util.Map;

/**
 * Validating wrapper around the map field of Struct.Builder. Puts are checked before they land;
 * removals and clearing are not.
 */
public final class StructVBuilder
        extends AbstractValidatingBuilder<Struct, Struct.Builder> {

    private StructVBuilder() {
        super();
    }

    public static StructVBuilder newBuilder() {
        return new StructVBuilder();
    }

    /**
     * Obtains value of the <code>fields</code> field.
     *
     * <p>Delegates to {@link Struct.Builder#getFieldsMap()}.
     *
     * @return field value
     */
    public Map<String, Value> getFields() {
        // Returns the builder's map. Add entries through the put methods so that they pass
        // validation.
        return getMessageBuilder().getFieldsMap();
    }

    /**
     * Adds the key/value pair associated to the <code>fields</code> field.
     *
     * <p>Unordered map of dynamically typed values.
     *
     * @param key the key to put
     * @param value the value to put
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StructVBuilder putFields(String key, Value value) throws ValidationException {
        FieldDescriptor field = Struct.getDescriptor()
                                      .getFields()
                                      .get(0);
        // Only the new pair is wrapped in a one-entry map, so the map field's rules run against it
        // alone. For example, putting one pair into a map of three validates a map of size one;
        // the three are not rechecked.
        Map<String, Value> mapToValidate = Collections.singletonMap(key, value);
        validate(field, mapToValidate, "fields");
        getMessageBuilder()
                .putFields(key, value);
        return this;
    }

    /**
     * Clears all key/value pairs of the <code>fields</code> field.
     *
     * <p>Unordered map of dynamically typed values.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StructVBuilder clearFields() {
        getMessageBuilder()
                .clearFields();
        return this;
    }

    /**
     * Adds all passed values associated with the <code>fields</code> field.
     *
     * <p>Unordered map of dynamically typed values.
     *
     * @param values the values to put into the field
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StructVBuilder putAllFields(Map<String, Value> values) throws ValidationException {
        FieldDescriptor field = Struct.getDescriptor()
                                      .getFields()
                                      .get(0);
        // The incoming map is validated as a whole before any entry is copied, so a failure adds
        // none of them.
        validate(field, values, "fields");
        getMessageBuilder()
                .putAllFields(values);
        return this;
    }

    /**
     * Removes the value associated with the {@code key} from the <code>fields</code> map.
     *
     * @param key the key of the value to remove
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StructVBuilder removeFields(String key) {
        // Removal is not validated.
        getMessageBuilder()
                .removeFields(key);
        return this;
    }

    /**
     * Adds the key/value pair associated to the <code>fields</code> field.
     *
     * <p>Unordered map of dynamically typed values.
     *
     * @param key the string representation of the key to put
     * @param value the string representation of value to add
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StructVBuilder putRawFields(String key, String value) throws ValidationException, ConversionException {
        // The key goes through conversion like the value, even though its target type is already
        // String.
        String typedKey = convert(key, String.class);
        Value typedValue = convert(value, Value.class);
        FieldDescriptor field = Struct.getDescriptor()
                                      .getFields()
                                      .get(0);
        // As in putFields, only the converted pair is validated, not the whole map.
        Map<String, Value> mapToValidate = Collections.singletonMap(typedKey, typedValue);
        validate(field, mapToValidate, "fields");
        getMessageBuilder()
                .putFields(typedKey, typedValue);
        return this;
    }

    /**
     * Adds all passed values associated with the <code>fields</code> field.
     *
     * <p>Unordered map of dynamically typed values.
     *
     * @param values the string representation of values to put
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public StructVBuilder putAllRawFields(String values) throws ValidationException, ConversionException {
        FieldDescriptor field = Struct.getDescriptor()
                                      .getFields()
                                      .get(0);
        // One string is parsed into a whole map. A conversion failure throws before anything is
        // validated or written.
        Map<String, Value> typedValue = convertToMap(values, String.class, Value.class);
        validate(field, typedValue, "fields");
        getMessageBuilder()
                .putAllFields(typedValue);
        return this;
    }
}
