/*
 * Builds Record through the checks of AbstractValidatingBuilder, and each setter finds its field
 * by position, checks it, then writes to the wrapped message builder. Singular setters call
 * validateSetOnce with the new value, while repeated and map setters call checkNotSetOnce instead;
 * mergeFrom applies the set-once check to every field the incoming message has set.
 */
package io.spine.test.validate;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;

import java.util.List;
import java.util.Map;

/**
 * The validating builder for {@link Record}, written as a generated one would be.
 */
public final class RecordVBuilder extends AbstractValidatingBuilder<Record, Record.Builder> {

    private RecordVBuilder() {
    }

    /**
     * Creates a new builder.
     */
    public static RecordVBuilder newBuilder() {
        return new RecordVBuilder();
    }

    /**
     * Sets the ID.
     */
    @CanIgnoreReturnValue
    public RecordVBuilder setId(String value) {
        // getFields() lists fields in declaration order, so index 0 is a position in the .proto,
        // not a field number; reordering the message's fields shifts every index here. The name
        // given to validate labels the field in violation messages, as the "name:" prefixes in the
        // constraint tests show.
        FieldDescriptor field = Record.getDescriptor().getFields().get(0);
        validateSetOnce(field, value);
        validate(field, value, "id");
        // The write comes last, so when a check throws, the message builder keeps its previous
        // value.
        getMessageBuilder().setId(value);
        return this;
    }

    /**
     * Adds a log line.
     */
    @CanIgnoreReturnValue
    public RecordVBuilder addLog(String value) {
        FieldDescriptor field = Record.getDescriptor().getFields().get(1);
        checkNotSetOnce(field);
        validate(field, value, "log");
        getMessageBuilder().addLog(value);
        return this;
    }

    /**
     * Sets the note.
     */
    @CanIgnoreReturnValue
    public RecordVBuilder setNote(String value) {
        FieldDescriptor field = Record.getDescriptor().getFields().get(2);
        validateSetOnce(field, value);
        validate(field, value, "note");
        getMessageBuilder().setNote(value);
        return this;
    }

    /**
     * Adds a tag.
     */
    @CanIgnoreReturnValue
    public RecordVBuilder addTags(String value) {
        FieldDescriptor field = Record.getDescriptor().getFields().get(3);
        checkNotSetOnce(field);
        validate(field, value, "tags");
        getMessageBuilder().addTags(value);
        return this;
    }

    /**
     * Adds the tags.
     */
    @CanIgnoreReturnValue
    public RecordVBuilder addAllTags(List<String> value) {
        // Uses the same field as addTags, index 3, and validates the whole list in one call.
        FieldDescriptor field = Record.getDescriptor().getFields().get(3);
        checkNotSetOnce(field);
        validate(field, value, "tags");
        getMessageBuilder().addAllTags(value);
        return this;
    }

    /**
     * Puts the counts.
     */
    @CanIgnoreReturnValue
    public RecordVBuilder putAllCounts(Map<String, Integer> value) {
        FieldDescriptor field = Record.getDescriptor().getFields().get(4);
        checkNotSetOnce(field);
        validate(field, value, "counts");
        getMessageBuilder().putAllCounts(value);
        return this;
    }

    /**
     * Sets the kind.
     */
    @CanIgnoreReturnValue
    public RecordVBuilder setKind(Kind value) {
        FieldDescriptor field = Record.getDescriptor().getFields().get(5);
        validateSetOnce(field, value);
        validate(field, value, "kind");
        getMessageBuilder().setKind(value);
        return this;
    }

    @Override
    @CanIgnoreReturnValue
    public RecordVBuilder mergeFrom(Record message) {
        // getAllFields holds only the fields set in the incoming message, so unset fields are not
        // checked; every set-once check runs before super.mergeFrom, so a failure stops the merge
        // before any field is copied.
        for (Map.Entry<FieldDescriptor, Object> entry : message.getAllFields().entrySet()) {
            validateSetOnce(entry.getKey(), entry.getValue());
        }
        super.mergeFrom(message);
        return this;
    }
}
