package io.spine.people;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * The {@code io.spine.validate.ValidatingBuilder} for the message {@code PersonName}.
 *
 * @see PersonName
 * @see io.spine.validate.ValidatingBuilder ValidatingBuilder
 */
public final class PersonNameVBuilder
        extends AbstractValidatingBuilder<PersonName, PersonName.Builder> {

    /**
     * Private so that instances are obtained only through newBuilder().
     */
    private PersonNameVBuilder() {
        super();
    }

    /**
     * Creates a new instance of the builder.
     *
     * @return the created instance of the builder
     */
    public static PersonNameVBuilder newBuilder() {
        return new PersonNameVBuilder();
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param honorificPrefix
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder setHonorificPrefix(String honorificPrefix) throws ValidationException {
        // Index 0 is the first field in PersonName's declaration order. Reordering fields in the
        // proto shifts every index in this class, and values would then be checked against another
        // field's rules.
        FieldDescriptor field = PersonName.getDescriptor().getFields().get(0);
        // Validation runs before the value is stored, so a rejected value leaves the builder
        // holding its previous value.
        validate(field, honorificPrefix, "honorific_prefix");
        // Protobuf message builders reject a null String with a NullPointerException, so null
        // never reaches the message.
        getMessageBuilder().setHonorificPrefix(honorificPrefix);
        return this;
    }

    /**
     * Obtains the value of field {@code honorific_prefix}.
     *
     * @return the field value
     */
    public String getHonorificPrefix() {
        return getMessageBuilder().getHonorificPrefix();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder clearHonorificPrefix() {
        // Clearing bypasses validate(), so the field returns to its default without being checked
        // against the field rules.
        getMessageBuilder().clearHonorificPrefix();
        return this;
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param givenName
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder setGivenName(String givenName) throws ValidationException {
        // Index 1 and the name "given_name" are kept in step by hand. Both must change together if
        // the proto changes.
        FieldDescriptor field = PersonName.getDescriptor().getFields().get(1);
        validate(field, givenName, "given_name");
        getMessageBuilder().setGivenName(givenName);
        return this;
    }

    /**
     * Obtains the value of field {@code given_name}.
     *
     * @return the field value
     */
    public String getGivenName() {
        return getMessageBuilder().getGivenName();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder clearGivenName() {
        getMessageBuilder().clearGivenName();
        return this;
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param middleName
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder setMiddleName(String middleName) throws ValidationException {
        // Index 2 must stay the middle_name field for the rules to match the value being set.
        FieldDescriptor field = PersonName.getDescriptor().getFields().get(2);
        validate(field, middleName, "middle_name");
        getMessageBuilder().setMiddleName(middleName);
        return this;
    }

    /**
     * Obtains the value of field {@code middle_name}.
     *
     * @return the field value
     */
    public String getMiddleName() {
        return getMessageBuilder().getMiddleName();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder clearMiddleName() {
        getMessageBuilder().clearMiddleName();
        return this;
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param familyName
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder setFamilyName(String familyName) throws ValidationException {
        // Index 3 must stay the family_name field for the rules to match the value being set.
        FieldDescriptor field = PersonName.getDescriptor().getFields().get(3);
        validate(field, familyName, "family_name");
        getMessageBuilder().setFamilyName(familyName);
        return this;
    }

    /**
     * Obtains the value of field {@code family_name}.
     *
     * @return the field value
     */
    public String getFamilyName() {
        return getMessageBuilder().getFamilyName();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder clearFamilyName() {
        getMessageBuilder().clearFamilyName();
        return this;
    }

    /**
     * Sets the value of the given field, performing the validation according to the field rules.
     *
     * @param honorificSuffix
     *         the value to set
     * @return this builder instance
     * @throws ValidationException
     *         if the set operation fails validation according to the declared constraints
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder setHonorificSuffix(String honorificSuffix)
            throws ValidationException {
        // Index 4 must stay the honorific_suffix field for the rules to match the value being set.
        FieldDescriptor field = PersonName.getDescriptor().getFields().get(4);
        validate(field, honorificSuffix, "honorific_suffix");
        getMessageBuilder().setHonorificSuffix(honorificSuffix);
        return this;
    }

    /**
     * Obtains the value of field {@code honorific_suffix}.
     *
     * @return the field value
     */
    public String getHonorificSuffix() {
        return getMessageBuilder().getHonorificSuffix();
    }

    /**
     * Clears the field.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public PersonNameVBuilder clearHonorificSuffix() {
        getMessageBuilder().clearHonorificSuffix();
        return this;
    }
}
