package io.spine.net;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;
import java.util.Map.Entry;

/**
 * A validating builder for {@link io.spine.net.Uri.Protocol Uri.Protocol} instances.
 *
 * <p>Not intended for direct use in the client code.
 */
public final class UriProtocolVBuilder
        extends AbstractValidatingBuilder<Uri.Protocol, Uri.Protocol.Builder> {

    /**
     * Prevent direct instantiation.
     */
    private UriProtocolVBuilder() {
    }

    /**
     * Creates a new instance of {@code UriProtocolVBuilder}.
     *
     * @return new instance of {@code UriProtocolVBuilder}
     */
    public static UriProtocolVBuilder newBuilder() {
        // Each call returns a fresh builder. The constructor is private, so this is the only way
        // to obtain one.
        return new UriProtocolVBuilder();
    }

    /**
     * Sets the value to be assigned to the schema field.
     *
     * @param value the value for schema to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriProtocolVBuilder setSchema(Uri.Schema value) throws ValidationException {
        // Index 0 is schema and index 1 is name, following the declaration order of the Protocol
        // message. Reordering those fields requires updating every lookup in this class.
        FieldDescriptor field = Uri.Protocol.getDescriptor().getFields().get(0);
        // The set-once check and the field validation both run before the message builder is
        // touched, so a value rejected by either leaves the builder as it was.
        validateSetOnce(field, value);
        validate(field, value, "schema");
        // Schema and name share the protocol oneof, so setting schema drops a previously set name.
        // The checks above look only at the schema field.
        getMessageBuilder().setSchema(value);
        return this;
    }

    /**
     * Sets the value to be assigned to the schema field.
     *
     * @param value the value for schema to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriProtocolVBuilder setRawSchema(String value)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Uri.Protocol.getDescriptor().getFields().get(0);
        // Conversion runs first, so a string that cannot become a schema fails with a
        // ConversionException before any check or change.
        Uri.Schema convertedToType = convert(value, Uri.Schema.class);
        validateSetOnce(field, convertedToType);
        validate(field, convertedToType, "schema");
        getMessageBuilder().setSchema(convertedToType);
        return this;
    }

    /**
     * Returns the value of the schema field.
     */
    public Uri.Schema getSchema() {
        return getMessageBuilder().getSchema();
    }

    /**
     * Clears the field schema.
     */
    @CanIgnoreReturnValue
    public UriProtocolVBuilder clearSchema() {
        FieldDescriptor field = Uri.Protocol.getDescriptor().getFields().get(0);
        // Clearing passes the same set-once check as a set, with the field's default value as the
        // new value.
        validateSetOnce(field, Uri.Protocol.getDefaultInstance().getSchema());
        // This clears only when schema is the active case of the oneof. A name that is set stays
        // in place.
        getMessageBuilder().clearSchema();
        return this;
    }

    /**
     * Sets the value to be assigned to the name field.
     *
     * @param value the value for name to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriProtocolVBuilder setName(String value) throws ValidationException {
        FieldDescriptor field = Uri.Protocol.getDescriptor().getFields().get(1);
        validateSetOnce(field, value);
        validate(field, value, "name");
        getMessageBuilder().setName(value);
        return this;
    }

    /**
     * Returns the value of the name field.
     */
    public String getName() {
        return getMessageBuilder().getName();
    }

    /**
     * Clears the field name.
     */
    @CanIgnoreReturnValue
    public UriProtocolVBuilder clearName() {
        FieldDescriptor field = Uri.Protocol.getDescriptor().getFields().get(1);
        validateSetOnce(field, Uri.Protocol.getDefaultInstance().getName());
        getMessageBuilder().clearName();
        return this;
    }

    /**
     * Returns the case of the {@code oneof} protocol.
     */
    public Uri.Protocol.ProtocolCase getProtocolCase() {
        // Reports which of schema or name is set, or PROTOCOL_NOT_SET when neither is.
        return getMessageBuilder().getProtocolCase();
    }

    /**
     * Mixes the state from the passed message to the builder being constructed.
     *
     * @throws ValidationException if any of the {@code message} fields is set to
     *         an invalid value
     */
    @CanIgnoreReturnValue
    @Override
    public UriProtocolVBuilder mergeFrom(Uri.Protocol message) {
        // getAllFields lists only fields that are set, so fields left at their defaults in the
        // incoming message are not checked. At most one of schema and name appears here.
        Map<FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fieldsMap.entrySet()) {
            validateSetOnce(field.getKey(), field.getValue());
        }
        // Every set field is checked before anything is merged, so one failed check leaves the
        // builder unchanged.
        super.mergeFrom(message);
        return this;
    }
}
