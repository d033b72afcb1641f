/*
 * Wraps a PersonName.Builder so that every field change passes the inherited checks before it
 * reaches the underlying builder. Each setter finds its field descriptor by position in
 * PersonName's descriptor (0 through 4), runs validateSetOnce and then validate, and only then
 * writes the value. Each clear method runs only validateSetOnce, passing that field's default
 * value. mergeFrom runs the same set-once check on each field the incoming message populates, then
 * hands the message to the parent's merge, and the getters read the message builder directly.
 */
package io.spine.people;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

import java.util.Map;

public final class PersonNameVBuilder extends AbstractValidatingBuilder<PersonName, PersonName.Builder> {
    /**
     * With the constructor private, instances come only from newBuilder.
     */
    private PersonNameVBuilder() {
    }

    public static PersonNameVBuilder newBuilder() {
        return new PersonNameVBuilder();
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder setHonorificPrefix(String honorificPrefix) throws ValidationException {
        // Index 0 must match the honorific prefix field's position in the descriptor; a shifted
        // index would check this value against another field's rules.
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(0);
        // The set-once check runs before the value check, so a field that is already locked is
        // reported as such even if the new value would also fail validation.
        this.validateSetOnce(fieldDescriptor, honorificPrefix);
        this.validate(fieldDescriptor, honorificPrefix, "honorificPrefix");
        // The builder is written only after both checks return, so if either throws, the field
        // keeps its previous value.
        this.getMessageBuilder().setHonorificPrefix(honorificPrefix);
        return this;
    }

    public String getHonorificPrefix() {
        return this.getMessageBuilder().getHonorificPrefix();
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder clearHonorificPrefix() {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(0);
        // Clearing is checked as a set to the field's default value, so set-once rules also govern
        // removing a value.
        this.validateSetOnce(fieldDescriptor, PersonName.getDefaultInstance().getHonorificPrefix());
        this.getMessageBuilder().clearHonorificPrefix();
        return this;
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder setGivenName(String givenName) throws ValidationException {
        // The same pattern is repeated for each field at indices 1 through 4; each index and field
        // name pair must stay in step with the descriptor.
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(1);
        this.validateSetOnce(fieldDescriptor, givenName);
        this.validate(fieldDescriptor, givenName, "givenName");
        this.getMessageBuilder().setGivenName(givenName);
        return this;
    }

    public String getGivenName() {
        return this.getMessageBuilder().getGivenName();
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder clearGivenName() {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(1);
        this.validateSetOnce(fieldDescriptor, PersonName.getDefaultInstance().getGivenName());
        this.getMessageBuilder().clearGivenName();
        return this;
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder setMiddleName(String middleName) throws ValidationException {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(2);
        this.validateSetOnce(fieldDescriptor, middleName);
        this.validate(fieldDescriptor, middleName, "middleName");
        this.getMessageBuilder().setMiddleName(middleName);
        return this;
    }

    public String getMiddleName() {
        return this.getMessageBuilder().getMiddleName();
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder clearMiddleName() {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(2);
        this.validateSetOnce(fieldDescriptor, PersonName.getDefaultInstance().getMiddleName());
        this.getMessageBuilder().clearMiddleName();
        return this;
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder setFamilyName(String familyName) throws ValidationException {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(3);
        this.validateSetOnce(fieldDescriptor, familyName);
        this.validate(fieldDescriptor, familyName, "familyName");
        this.getMessageBuilder().setFamilyName(familyName);
        return this;
    }

    public String getFamilyName() {
        return this.getMessageBuilder().getFamilyName();
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder clearFamilyName() {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(3);
        this.validateSetOnce(fieldDescriptor, PersonName.getDefaultInstance().getFamilyName());
        this.getMessageBuilder().clearFamilyName();
        return this;
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder setHonorificSuffix(String honorificSuffix) throws ValidationException {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(4);
        this.validateSetOnce(fieldDescriptor, honorificSuffix);
        this.validate(fieldDescriptor, honorificSuffix, "honorificSuffix");
        this.getMessageBuilder().setHonorificSuffix(honorificSuffix);
        return this;
    }

    public String getHonorificSuffix() {
        return this.getMessageBuilder().getHonorificSuffix();
    }

    @CanIgnoreReturnValue
    public PersonNameVBuilder clearHonorificSuffix() {
        Descriptors.FieldDescriptor fieldDescriptor = PersonName.getDescriptor().getFields().get(4);
        this.validateSetOnce(fieldDescriptor, PersonName.getDefaultInstance().getHonorificSuffix());
        this.getMessageBuilder().clearHonorificSuffix();
        return this;
    }

    @Override
    @CanIgnoreReturnValue
    public PersonNameVBuilder mergeFrom(PersonName message) {
        // For these singular proto3 string fields, getAllFields lists only fields holding
        // non-empty values, so empty fields in the incoming message are not checked and do not
        // count as attempted sets.
        Map<Descriptors.FieldDescriptor, Object> fieldsMap = message.getAllFields();

        for (Map.Entry<Descriptors.FieldDescriptor, Object> entry : fieldsMap.entrySet()) {
            this.validateSetOnce(entry.getKey(), entry.getValue());
        }

        // Every check runs before the parent merge, so if any check throws, no field from the
        // message has been copied yet.
        super.mergeFrom(message);
        return this;
    }

}
