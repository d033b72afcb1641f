package io.spine.net;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * A validating builder for {@link io.spine.net.Uri.QueryParameter Uri.QueryParameter} instances.
 *
 * <p>Not intended for direct use in the client code.
 */
public final class UriQueryParameterVBuilder
        extends AbstractValidatingBuilder<Uri.QueryParameter, Uri.QueryParameter.Builder> {

    /**
     * Prevent direct instantiation.
     */
    private UriQueryParameterVBuilder() {
    }

    /**
     * Creates a new instance of {@code UriQueryParameterVBuilder}.
     *
     * @return new instance of {@code UriQueryParameterVBuilder}
     */
    public static UriQueryParameterVBuilder newBuilder() {
        return new UriQueryParameterVBuilder();
    }

    /**
     * Sets the value to be assigned to the key field.
     *
     * @param value the value for key to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriQueryParameterVBuilder setKey(String value) throws ValidationException {
        // Index 0 is key and index 1 is value, following the declaration order of the
        // QueryParameter message. Reordering those fields requires changing each lookup here.
        FieldDescriptor field = Uri.QueryParameter.getDescriptor().getFields().get(0);
        // Both checks precede the write, so a rejected key leaves the builder unchanged.
        validateSetOnce(field, value);
        validate(field, value, "key");
        getMessageBuilder().setKey(value);
        return this;
    }

    /**
     * Returns the value of the key field.
     */
    public String getKey() {
        return getMessageBuilder().getKey();
    }

    /**
     * Clears the field key.
     */
    @CanIgnoreReturnValue
    public UriQueryParameterVBuilder clearKey() {
        FieldDescriptor field = Uri.QueryParameter.getDescriptor().getFields().get(0);
        // Clearing passes the same set-once check as a set, with the default key as the new value.
        validateSetOnce(field, Uri.QueryParameter.getDefaultInstance().getKey());
        getMessageBuilder().clearKey();
        return this;
    }

    /**
     * Sets the value to be assigned to the value field.
     *
     * @param value the value for value to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriQueryParameterVBuilder setValue(String value) throws ValidationException {
        FieldDescriptor field = Uri.QueryParameter.getDescriptor().getFields().get(1);
        // Same order as for the key: checks first, then the write.
        validateSetOnce(field, value);
        validate(field, value, "value");
        getMessageBuilder().setValue(value);
        return this;
    }

    /**
     * Returns the value of the value field.
     */
    public String getValue() {
        return getMessageBuilder().getValue();
    }

    /**
     * Clears the field value.
     */
    @CanIgnoreReturnValue
    public UriQueryParameterVBuilder clearValue() {
        FieldDescriptor field = Uri.QueryParameter.getDescriptor().getFields().get(1);
        validateSetOnce(field, Uri.QueryParameter.getDefaultInstance().getValue());
        getMessageBuilder().clearValue();
        return this;
    }

    /**
     * Mixes the state from the passed message to the builder being constructed.
     *
     * @throws ValidationException if any of the {@code message} fields is set to
     *         an invalid value
     */
    @CanIgnoreReturnValue
    @Override
    public UriQueryParameterVBuilder mergeFrom(Uri.QueryParameter message) {
        // getAllFields yields only fields that are set, so an unset key or value in the incoming
        // message is not checked.
        Map<FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fieldsMap.entrySet()) {
            validateSetOnce(field.getKey(), field.getValue());
        }
        // The merge happens only after every set field has passed the check, so a failure merges
        // nothing.
        super.mergeFrom(message);
        return this;
    }
}
