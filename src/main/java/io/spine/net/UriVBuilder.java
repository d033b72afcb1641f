package io.spine.net;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.base.ConversionException;
import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * A validating builder for {@link io.spine.net.Uri Uri} instances.
 *
 * <p>Not intended for direct use in the client code.
 */
public final class UriVBuilder extends AbstractValidatingBuilder<Uri, Uri.Builder> {

    /**
     * Prevent direct instantiation.
     */
    private UriVBuilder() {
    }

    /**
     * Creates a new instance of {@code UriVBuilder}.
     *
     * @return new instance of {@code UriVBuilder}
     */
    public static UriVBuilder newBuilder() {
        // The constructor is private, so this factory is the only way to create the builder.
        return new UriVBuilder();
    }

    /**
     * Sets the value to be assigned to the protocol field.
     *
     * @param value the value for protocol to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setProtocol(Uri.Protocol value) throws ValidationException {
        // Field indexes follow the declaration order of the Uri message: 0 protocol, 1 auth, 2
        // host, 3 port, 4 path, 5 query, 6 fragment. Reordering those fields requires updating
        // every lookup in this class.
        FieldDescriptor field = Uri.getDescriptor().getFields().get(0);
        // Both checks run before the message builder is touched, so a rejected protocol leaves the
        // builder unchanged.
        validateSetOnce(field, value);
        validate(field, value, "protocol");
        getMessageBuilder().setProtocol(value);
        return this;
    }

    /**
     * Sets the value to be assigned to the protocol field.
     *
     * @param value the value for protocol to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setRawProtocol(String value)
            throws ValidationException, ConversionException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(0);
        // Conversion comes first, so an unconvertible string fails with a ConversionException
        // before any check or change.
        Uri.Protocol convertedToType = convert(value, Uri.Protocol.class);
        validateSetOnce(field, convertedToType);
        validate(field, convertedToType, "protocol");
        getMessageBuilder().setProtocol(convertedToType);
        return this;
    }

    /**
     * Returns the value of the protocol field.
     */
    public Uri.Protocol getProtocol() {
        return getMessageBuilder().getProtocol();
    }

    /**
     * Clears the field protocol.
     */
    @CanIgnoreReturnValue
    public UriVBuilder clearProtocol() {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(0);
        // Clearing goes through the set-once check with the default protocol as the new value, the
        // same way a set would.
        validateSetOnce(field, Uri.getDefaultInstance().getProtocol());
        getMessageBuilder().clearProtocol();
        return this;
    }

    /**
     * Sets the value to be assigned to the auth field.
     *
     * @param value the value for auth to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setAuth(Uri.Authorization value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(1);
        validateSetOnce(field, value);
        validate(field, value, "auth");
        getMessageBuilder().setAuth(value);
        return this;
    }

    /**
     * Sets the value to be assigned to the auth field.
     *
     * @param value the value for auth to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setRawAuth(String value) throws ValidationException, ConversionException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(1);
        // As with the raw protocol, a failed conversion throws before any check or change.
        Uri.Authorization convertedToType = convert(value, Uri.Authorization.class);
        validateSetOnce(field, convertedToType);
        validate(field, convertedToType, "auth");
        getMessageBuilder().setAuth(convertedToType);
        return this;
    }

    /**
     * Returns the value of the auth field.
     */
    public Uri.Authorization getAuth() {
        return getMessageBuilder().getAuth();
    }

    /**
     * Clears the field auth.
     */
    @CanIgnoreReturnValue
    public UriVBuilder clearAuth() {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(1);
        // Clearing is checked as setting auth to its default value.
        validateSetOnce(field, Uri.getDefaultInstance().getAuth());
        getMessageBuilder().clearAuth();
        return this;
    }

    /**
     * Sets the value to be assigned to the host field.
     *
     * @param value the value for host to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setHost(String value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(2);
        validateSetOnce(field, value);
        validate(field, value, "host");
        getMessageBuilder().setHost(value);
        return this;
    }

    /**
     * Returns the value of the host field.
     */
    public String getHost() {
        return getMessageBuilder().getHost();
    }

    /**
     * Clears the field host.
     */
    @CanIgnoreReturnValue
    public UriVBuilder clearHost() {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(2);
        // Clearing is checked as setting host to its default value.
        validateSetOnce(field, Uri.getDefaultInstance().getHost());
        getMessageBuilder().clearHost();
        return this;
    }

    /**
     * Sets the value to be assigned to the port field.
     *
     * @param value the value for port to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setPort(String value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(3);
        validateSetOnce(field, value);
        validate(field, value, "port");
        getMessageBuilder().setPort(value);
        return this;
    }

    /**
     * Returns the value of the port field.
     */
    public String getPort() {
        return getMessageBuilder().getPort();
    }

    /**
     * Clears the field port.
     */
    @CanIgnoreReturnValue
    public UriVBuilder clearPort() {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(3);
        // Clearing is checked as setting port to its default value.
        validateSetOnce(field, Uri.getDefaultInstance().getPort());
        getMessageBuilder().clearPort();
        return this;
    }

    /**
     * Sets the value to be assigned to the path field.
     *
     * @param value the value for path to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setPath(String value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(4);
        validateSetOnce(field, value);
        validate(field, value, "path");
        getMessageBuilder().setPath(value);
        return this;
    }

    /**
     * Returns the value of the path field.
     */
    public String getPath() {
        return getMessageBuilder().getPath();
    }

    /**
     * Clears the field path.
     */
    @CanIgnoreReturnValue
    public UriVBuilder clearPath() {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(4);
        // Clearing is checked as setting path to its default value.
        validateSetOnce(field, Uri.getDefaultInstance().getPath());
        getMessageBuilder().clearPath();
        return this;
    }

    /**
     * Returns the value of the query field.
     */
    public List<Uri.QueryParameter> getQuery() {
        return getMessageBuilder().getQueryList();
    }

    /**
     * Clears the field query.
     */
    @CanIgnoreReturnValue
    public UriVBuilder clearQuery() {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        // Query is a repeated field. The set-once check therefore takes only the field, with no
        // single value standing for the whole list, and it gates every change to the list,
        // clearing included.
        checkNotSetOnce(field);
        getMessageBuilder().clearQuery();
        return this;
    }

    /**
     * Adds a defined value to be assigned to the query field.
     *
     * @param value a value to add
     * @throws ValidationException if a field has a defined set of allowed values and the provided
     *         one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder addQuery(Uri.QueryParameter value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        // Only the new element is validated. Elements already in the list are not checked again.
        validate(field, value, "query");
        getMessageBuilder().addQuery(value);
        return this;
    }

    /**
     * Sets the value and index to be assigned to the query field.
     *
     * @param index a position to set
     * @param value a value to set
     * @throws ValidationException if a field has a defined set of allowed values and the provided
     *         one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setQuery(int index, Uri.QueryParameter value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        validate(field, value, "query");
        // The index must lie in [0, size). The protobuf builder rejects an index outside that
        // range only after validation has passed.
        getMessageBuilder().setQuery(index, value);
        return this;
    }

    /**
     * Adds all of the defined values to be assigned to the query field.
     *
     * @param value the values to add
     * @throws ValidationException if a field has a defined set of allowed values and any of
     *         the provided ones does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder addAllQuery(List<Uri.QueryParameter> value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        // The whole list is validated in one call before anything is added, so a single rejected
        // element keeps every element out.
        validate(field, value, "query");
        getMessageBuilder().addAllQuery(value);
        return this;
    }

    /**
     * Adds a defined value and index to be assigned to the query field.
     *
     * @param index a position to add
     * @param value a value to add
     * @throws ValidationException if a field has a defined set of allowed values and the provided
     *         one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder addQuery(int index, Uri.QueryParameter value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        validate(field, value, "query");
        // Here the index may equal the size, which appends the element at the end.
        getMessageBuilder().addQuery(index, value);
        return this;
    }

    /**
     * Removes a value by a defined index of the query field.
     *
     * @param index a position to delete from
     */
    @CanIgnoreReturnValue
    public UriVBuilder removeQuery(int index) {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        // Removal passes the same set-once check as adding, but it validates no value.
        getMessageBuilder().removeQuery(index);
        return this;
    }

    /**
     * Adds a defined value to be assigned to the query field.
     *
     * @param value the value to add
     * @throws ValidationException if a field has a defined set of allowed values and the provided
     *         one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder addRawQuery(String value) throws ValidationException, ConversionException {
        // Conversion runs before the descriptor lookup and checks, so an unconvertible string
        // throws a ConversionException without touching the builder.
        Uri.QueryParameter convertedToType = convert(value, Uri.QueryParameter.class);
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        validate(field, convertedToType, "query");
        getMessageBuilder().addQuery(convertedToType);
        return this;
    }

    /**
     * Sets the value and index to be assigned to the query field.
     *
     * @param index a position to set
     * @param value a value to set
     * @throws ValidationException if a field has a defined set of allowed values and the provided
     *         one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setRawQuery(int index, String value) throws ValidationException,
                                                                   ConversionException {
        Uri.QueryParameter convertedToType = convert(value, Uri.QueryParameter.class);
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        validate(field, convertedToType, "query");
        getMessageBuilder().setQuery(index, convertedToType);
        return this;
    }

    /**
     * Adds all of the defined values to be assigned to the query field.
     *
     * @param value the values to add
     * @throws ValidationException if a field has a defined set of allowed values and any of
     *         the provided ones does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder addAllRawQuery(String value) throws ValidationException,
                                                           ConversionException {
        // A single string is converted into a whole list of parameters. The list is then validated
        // and added as a unit.
        List<Uri.QueryParameter> convertedToType = convertToList(value,
                                                                     Uri.QueryParameter.class);
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        validate(field, convertedToType, "query");
        getMessageBuilder().addAllQuery(convertedToType);
        return this;
    }

    /**
     * Adds a defined value and index to be assigned to the query field.
     *
     * @param index a position to add
     * @param value a value to add
     * @throws ValidationException if a field has a defined set of allowed values and the provided
     *         one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder addRawQuery(int index, String value) throws ValidationException,
                                                                   ConversionException {
        // The index may be 0 through the current size. A failed conversion throws before any
        // check.
        Uri.QueryParameter convertedToType = convert(value, Uri.QueryParameter.class);
        FieldDescriptor field = Uri.getDescriptor().getFields().get(5);
        checkNotSetOnce(field);
        validate(field, convertedToType, "query");
        getMessageBuilder().addQuery(index, convertedToType);
        return this;
    }

    /**
     * Sets the value to be assigned to the fragment field.
     *
     * @param value the value for fragment to set
     * @throws ValidationException if the field has a defined set of allowed values
     *         and the provided one does not match any of them
     */
    @CanIgnoreReturnValue
    public UriVBuilder setFragment(String value) throws ValidationException {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(6);
        // Both checks precede the write, so a rejected fragment leaves the builder unchanged.
        validateSetOnce(field, value);
        validate(field, value, "fragment");
        getMessageBuilder().setFragment(value);
        return this;
    }

    /**
     * Returns the value of the fragment field.
     */
    public String getFragment() {
        return getMessageBuilder().getFragment();
    }

    /**
     * Clears the field fragment.
     */
    @CanIgnoreReturnValue
    public UriVBuilder clearFragment() {
        FieldDescriptor field = Uri.getDescriptor().getFields().get(6);
        // Clearing is checked as setting fragment to its default value.
        validateSetOnce(field, Uri.getDefaultInstance().getFragment());
        getMessageBuilder().clearFragment();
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
    public UriVBuilder mergeFrom(Uri message) {
        // getAllFields lists only fields that are set, so a field at its default value, or an
        // empty query list, is not checked. For query, the value passed on is the whole list of
        // parameters.
        Map<FieldDescriptor, Object> fieldsMap = message.getAllFields();
        for (Entry<FieldDescriptor, Object> field : fieldsMap.entrySet()) {
            validateSetOnce(field.getKey(), field.getValue());
        }
        // The merge runs only after every set field has passed the set-once check, so one failure
        // merges nothing.
        super.mergeFrom(message);
        return this;
    }
}
