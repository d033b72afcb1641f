/*
 * FieldPath is an immutable protobuf message with one repeated string field, field_name (number
 * 1), holding a path as an ordered list of names. Messages are made either by the nested Builder,
 * whose buildPartial hands over its list, or from the wire through PARSER, which runs the private
 * stream constructor; every static parseFrom variant delegates to PARSER. Message and builders
 * share name lists copy-on-write: bit 0x1 of the builder's bitField0_ records whether it owns a
 * private mutable list, and a list given to a message is never modified afterwards. writeTo emits
 * each name under tag 10 and then the unknown fields, while size and hash are cached after the
 * first call.
 */
package io.spine.base;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.LazyStringArrayList;
import com.google.protobuf.LazyStringList;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.ProtocolStringList;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * A path to a message field, given as a list of field names.
 */
public final class FieldPath extends GeneratedMessageV3 implements FieldPathOrBuilder {
    private static final long serialVersionUID = 0L;
    // Use FieldPath.newBuilder() to construct.
    private FieldPath(GeneratedMessageV3.Builder<?> builder) {
        // Called by Builder.buildPartial, which assigns fieldName_ right after this returns; the
        // superclass constructor takes the builder's unknown fields.
        super(builder);
    }

    private FieldPath() {
        // Starts from the shared empty unmodifiable list, so the default instance and an empty
        // parse both hold a non-null list.
        fieldName_ = LazyStringArrayList.EMPTY;
    }

    @Override
    public final UnknownFieldSet getUnknownFields() {
        // Holds fields read from the wire that this message type does not declare, so writeTo can
        // emit them again.
        return this.unknownFields;
    }

    private FieldPath(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        // Runs the no-arg constructor first so fieldName_ is non-null even if the input holds no
        // names.
        this();
        if (extensionRegistry == null) {
            throw new NullPointerException();
        }
        // Bit 0x1 records that fieldName_ was swapped for a fresh mutable list during this parse;
        // the finally block reads it to freeze the list.
        int mutableBitField0 = 0;
        UnknownFieldSet.Builder unknownFields = UnknownFieldSet.newBuilder();
        try {
            boolean done = false;
            while (!done) {
                // readTag returns 0 at the end of the input, which ends the loop.
                int tag = input.readTag();
                switch (tag) {
                    case 0:
                        done = true;
                        continue;
                    // Tag 10 is field number 1 with wire type 2 (length-delimited): (1 << 3) | 2 =
                    // 10.
                    case 10: {
                        String s = input.readStringRequireUtf8();
                        // Only on the first name: the starting EMPTY list is unmodifiable, so it
                        // is replaced by a new list before anything is added.
                        if (!((mutableBitField0 & 0x00000001) == 0x00000001)) {
                            fieldName_ = new LazyStringArrayList();
                            mutableBitField0 |= 0x00000001;
                        }
                        fieldName_.add(s);
                        continue;
                    }
                    default: {
                        // Unrecognised tags are kept in unknownFields; a false result (such as an
                        // end-group tag) stops parsing.
                        if (!parseUnknownField(input, unknownFields,
                                extensionRegistry, tag)) {
                            done = true;
                        }
                        continue;
                    }
                }
            }
        } catch (InvalidProtocolBufferException e) {
            // Attaches the partly read message so callers such as Builder.mergeFrom can keep what
            // was read before the error.
            throw e.setUnfinishedMessage(this);
        } catch (IOException e) {
            // Plain I/O failures are wrapped so the constructor only throws
            // InvalidProtocolBufferException.
            throw new InvalidProtocolBufferException(
                    e).setUnfinishedMessage(this);
        } finally {
            // Runs on success and on failure, so even a partial message ends with an unmodifiable
            // list and built unknown fields.
            if (((mutableBitField0 & 0x00000001) == 0x00000001)) {
                fieldName_ = fieldName_.getUnmodifiableView();
            }
            this.unknownFields = unknownFields.build();
            makeExtensionsImmutable();
        }
    }

    public static final Descriptors.Descriptor
    getDescriptor() {
        return FieldPathProto.internal_static_spine_base_FieldPath_descriptor;
    }

    @Override
    protected FieldAccessorTable
    internalGetFieldAccessorTable() {
        // Binds the reflection accessors to FieldPath and Builder on first use; later calls reuse
        // the same table.
        return FieldPathProto.internal_static_spine_base_FieldPath_fieldAccessorTable
                .ensureFieldAccessorsInitialized(
                        FieldPath.class, Builder.class);
    }

    public static final int FIELD_NAME_FIELD_NUMBER = 1;
    /**
     * Nothing in this class changes the list after construction, which is what lets
     * Builder.mergeFrom reuse the same list object.
     */
    private LazyStringList fieldName_;
    /**
     * <code>repeated string field_name = 1;</code>
     * @return A list containing the fieldName.
     */
    public ProtocolStringList
    getFieldNameList() {
        // Returned without copying, because the list is an unmodifiable view or the shared EMPTY
        // list.
        return fieldName_;
    }
    /**
     * <code>repeated string field_name = 1;</code>
     * @return The count of fieldName.
     */
    public int getFieldNameCount() {
        return fieldName_.size();
    }
    /**
     * <code>repeated string field_name = 1;</code>
     * @param index The index of the element to return.
     * @return The fieldName at the given index.
     */
    public String getFieldName(int index) {
        return fieldName_.get(index);
    }
    /**
     * <code>repeated string field_name = 1;</code>
     * @param index The index of the value to return.
     * @return The bytes of the fieldName at the given index.
     */
    public ByteString
    getFieldNameBytes(int index) {
        // Gives the UTF-8 bytes of the name at index.
        return fieldName_.getByteString(index);
    }

    /**
     * Cache for isInitialized: -1 not computed, 1 true, 0 false.
     */
    private byte memoizedIsInitialized = -1;
    public final boolean isInitialized() {
        byte isInitialized = memoizedIsInitialized;
        if (isInitialized == 1) return true;
        if (isInitialized == 0) return false;

        // The message has no required fields, so the check always passes and the result is cached.
        memoizedIsInitialized = 1;
        return true;
    }

    @Override
    public void writeTo(CodedOutputStream output)
            throws IOException {
        // Each name is written as its own field-1 record in list order; repeated strings are never
        // packed.
        for (int i = 0; i < fieldName_.size(); i++) {
            GeneratedMessageV3.writeString(output, 1, fieldName_.getRaw(i));
        }
        // Unknown fields go after the known ones so they survive a parse and write round trip.
        unknownFields.writeTo(output);
    }

    @Override
    public int getSerializedSize() {
        // memoizedSize is -1 until first computed; the message never changes, so the cached value
        // stays valid.
        int size = memoizedSize;
        if (size != -1) return size;

        size = 0;
        {
            int dataSize = 0;
            for (int i = 0; i < fieldName_.size(); i++) {
                dataSize += computeStringSizeNoTag(fieldName_.getRaw(i));
            }
            size += dataSize;
            // Each element needs one tag byte, because tag 10 fits in one varint byte; for ["a",
            // "bc"] the data is 2 + 3 = 5 bytes (length prefix plus content) and the tags add 2,
            // giving 7.
            size += 1 * getFieldNameList().size();
        }
        size += unknownFields.getSerializedSize();
        memoizedSize = size;
        return size;
    }

    @Override
    public boolean equals(final Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof FieldPath)) {
            // Objects of other types are handed to the superclass's descriptor-based comparison.
            return super.equals(obj);
        }
        FieldPath other = (FieldPath) obj;

        // Lists are compared element by element, so the same names in a different order make the
        // messages unequal.
        if (!getFieldNameList()
                .equals(other.getFieldNameList())) return false;
        if (!unknownFields.equals(other.unknownFields)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Zero means not yet computed; a hash that really comes out as zero is recomputed on each
        // call but stays correct.
        if (memoizedHashCode != 0) {
            return memoizedHashCode;
        }
        int hash = 41;
        // Mixing in the descriptor keeps messages of different types with equal content apart.
        hash = (19 * hash) + getDescriptor().hashCode();
        // An empty list adds nothing, so an empty message hashes like the default instance.
        if (getFieldNameCount() > 0) {
            hash = (37 * hash) + FIELD_NAME_FIELD_NUMBER;
            hash = (53 * hash) + getFieldNameList().hashCode();
        }
        hash = (29 * hash) + unknownFields.hashCode();
        memoizedHashCode = hash;
        return hash;
    }

    /**
     * Malformed bytes cause InvalidProtocolBufferException, carrying any partly parsed message.
     */
    public static FieldPath parseFrom(
            ByteBuffer data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FieldPath parseFrom(
            ByteBuffer data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FieldPath parseFrom(
            ByteString data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FieldPath parseFrom(
            ByteString data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FieldPath parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data);
    }
    public static FieldPath parseFrom(
            byte[] data,
            ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return PARSER.parseFrom(data, extensionRegistry);
    }
    public static FieldPath parseFrom(InputStream input)
            throws IOException {
        // InputStream variants go through parseWithIOException, which rethrows the underlying
        // IOException rather than the protobuf wrapper.
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static FieldPath parseFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }
    public static FieldPath parseDelimitedFrom(InputStream input)
            throws IOException {
        // Reads a varint length prefix first and then exactly that many bytes, so several messages
        // can be read in turn from one stream.
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input);
    }
    public static FieldPath parseDelimitedFrom(
            InputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
    }
    public static FieldPath parseFrom(
            CodedInputStream input)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input);
    }
    public static FieldPath parseFrom(
            CodedInputStream input,
            ExtensionRegistryLite extensionRegistry)
            throws IOException {
        return GeneratedMessageV3
                .parseWithIOException(PARSER, input, extensionRegistry);
    }

    @Override
    public FieldPath.Builder newBuilderForType() { return newBuilder(); }
    public static Builder newBuilder() {
        // Starts from the default instance, which toBuilder turns into an empty builder without
        // merging.
        return DEFAULT_INSTANCE.toBuilder();
    }
    public static Builder newBuilder(FieldPath prototype) {
        // Names in the prototype are copied into a fresh builder through mergeFrom(FieldPath).
        return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
    }
    @Override
    public FieldPath.Builder toBuilder() {
        // The default instance has nothing to copy, so the merge is skipped for it.
        return this == DEFAULT_INSTANCE
                ? new Builder() : new Builder().mergeFrom(this);
    }

    @Override
    protected FieldPath.Builder newBuilderForType(
            BuilderParent parent) {
        // The parent is notified through onChanged when this builder is edited as part of an
        // enclosing builder.
        Builder builder = new Builder(parent);
        return builder;
    }
    /**
     * A builder of {@link FieldPath} messages.
     */
    public static final class Builder extends
            GeneratedMessageV3.Builder<Builder> implements
            FieldPathOrBuilder {
        public static final Descriptors.Descriptor
        getDescriptor() {
            return FieldPathProto.internal_static_spine_base_FieldPath_descriptor;
        }

        @Override
        protected FieldAccessorTable
        internalGetFieldAccessorTable() {
            return FieldPathProto.internal_static_spine_base_FieldPath_fieldAccessorTable
                    .ensureFieldAccessorsInitialized(
                            FieldPath.class, Builder.class);
        }

        // Construct using io.spine.base.FieldPath.newBuilder()
        private Builder() {
            maybeForceBuilderInitialization();
        }

        private Builder(
                BuilderParent parent) {
            super(parent);
            maybeForceBuilderInitialization();
        }
        private void maybeForceBuilderInitialization() {
            // The body is empty because the message has no message-typed fields that would need
            // field builders.
            if (FieldPath.alwaysUseFieldBuilders) {
            }
        }
        @Override
        public Builder clear() {
            // The superclass resets unknown fields; the list goes back to the shared EMPTY and the
            // ownership bit is cleared, so the next edit makes a fresh copy.
            super.clear();
            fieldName_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            return this;
        }

        @Override
        public Descriptors.Descriptor
        getDescriptorForType() {
            return FieldPathProto.internal_static_spine_base_FieldPath_descriptor;
        }

        @Override
        public FieldPath getDefaultInstanceForType() {
            return FieldPath.getDefaultInstance();
        }

        @Override
        public FieldPath build() {
            // isInitialized always holds for this type, so build gives the same result as
            // buildPartial.
            FieldPath result = buildPartial();
            if (!result.isInitialized()) {
                throw newUninitializedMessageException(result);
            }
            return result;
        }

        @Override
        public FieldPath buildPartial() {
            FieldPath result = new FieldPath(this);
            int from_bitField0_ = bitField0_;
            // If the builder owns a mutable list, the built message gets an unmodifiable view and
            // the bit is cleared; the next builder edit then copies the list, so later edits never
            // reach the built message.
            if (((bitField0_ & 0x00000001) == 0x00000001)) {
                fieldName_ = fieldName_.getUnmodifiableView();
                bitField0_ = (bitField0_ & ~0x00000001);
            }
            result.fieldName_ = fieldName_;
            // Marks the builder clean so that a later change notifies the parent builder again.
            onBuilt();
            return result;
        }

        @Override
        public Builder clone() {
            return super.clone();
        }
        @Override
        public Builder setField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.setField(field, value);
        }
        @Override
        public Builder clearField(
                Descriptors.FieldDescriptor field) {
            return super.clearField(field);
        }
        @Override
        public Builder clearOneof(
                Descriptors.OneofDescriptor oneof) {
            return super.clearOneof(oneof);
        }
        @Override
        public Builder setRepeatedField(
                Descriptors.FieldDescriptor field,
                int index, Object value) {
            return super.setRepeatedField(field, index, value);
        }
        @Override
        public Builder addRepeatedField(
                Descriptors.FieldDescriptor field,
                Object value) {
            return super.addRepeatedField(field, value);
        }
        @Override
        public Builder mergeFrom(Message other) {
            // FieldPath sources take the typed merge; other messages go through the superclass's
            // descriptor-based merge.
            if (other instanceof FieldPath) {
                return mergeFrom((FieldPath)other);
            } else {
                super.mergeFrom(other);
                return this;
            }
        }

        public Builder mergeFrom(FieldPath other) {
            // Identity check: merging the default instance adds nothing.
            if (other == FieldPath.getDefaultInstance()) return this;
            if (!other.fieldName_.isEmpty()) {
                if (fieldName_.isEmpty()) {
                    // An empty builder borrows the other message's unmodifiable list without
                    // copying and leaves the bit clear, so a copy is made only if the builder is
                    // edited later.
                    fieldName_ = other.fieldName_;
                    bitField0_ = (bitField0_ & ~0x00000001);
                } else {
                    // Otherwise the names are appended after the existing ones: ["a"] merged with
                    // ["b", "c"] gives ["a", "b", "c"].
                    ensureFieldNameIsMutable();
                    fieldName_.addAll(other.fieldName_);
                }
                onChanged();
            }
            mergeUnknownFields(other.unknownFields);
            onChanged();
            return this;
        }

        public final boolean isInitialized() {
            return true;
        }

        @Override
        public Builder mergeFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws IOException {
            FieldPath parsedMessage = null;
            try {
                parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
            } catch (InvalidProtocolBufferException e) {
                // On a parse failure the partly read message is still merged in the finally block
                // before the exception propagates, so the builder keeps names read before the
                // error.
                parsedMessage = (FieldPath) e.getUnfinishedMessage();
                // Throws the underlying IOException if the protobuf exception wraps one; otherwise
                // the protobuf exception itself.
                throw e.unwrapIOException();
            } finally {
                if (parsedMessage != null) {
                    mergeFrom(parsedMessage);
                }
            }
            return this;
        }
        /**
         * Bit 0x1 set means fieldName_ is a mutable list owned only by this builder.
         */
        private int bitField0_;

        private LazyStringList fieldName_ = LazyStringArrayList.EMPTY;
        /**
         * Copy-on-write step: every mutator calls it first, so a list shared with a message or
         * borrowed in mergeFrom is copied before the first change.
         */
        private void ensureFieldNameIsMutable() {
            if (!((bitField0_ & 0x00000001) == 0x00000001)) {
                fieldName_ = new LazyStringArrayList(fieldName_);
                bitField0_ |= 0x00000001;
            }
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @return A list containing the fieldName.
         */
        public ProtocolStringList
        getFieldNameList() {
            // A view, so callers cannot change the builder's list without going through its
            // mutators.
            return fieldName_.getUnmodifiableView();
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @return The count of fieldName.
         */
        public int getFieldNameCount() {
            return fieldName_.size();
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @param index The index of the element to return.
         * @return The fieldName at the given index.
         */
        public String getFieldName(int index) {
            return fieldName_.get(index);
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @param index The index of the value to return.
         * @return The bytes of the fieldName at the given index.
         */
        public ByteString
        getFieldNameBytes(int index) {
            return fieldName_.getByteString(index);
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @param index The index to set the value at.
         * @param value The fieldName to set.
         * @return This builder for chaining.
         */
        public Builder setFieldName(
                int index, String value) {
            // Null is rejected before the list is touched, so a failed call leaves the builder
            // unchanged.
            if (value == null) { throw new NullPointerException(); }
            ensureFieldNameIsMutable();
            // An index outside 0..size-1 fails with IndexOutOfBoundsException.
            fieldName_.set(index, value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @param value The fieldName to add.
         * @return This builder for chaining.
         */
        public Builder addFieldName(
                String value) {
            if (value == null) { throw new NullPointerException(); }
            ensureFieldNameIsMutable();
            fieldName_.add(value);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @param values The fieldName to add.
         * @return This builder for chaining.
         */
        public Builder addAllFieldName(
                Iterable<String> values) {
            ensureFieldNameIsMutable();
            // The library helper rejects a null iterable or null elements with
            // NullPointerException.
            AbstractMessageLite.Builder.addAll(
                    values, fieldName_);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @return This builder for chaining.
         */
        public Builder clearFieldName() {
            // Points back at the shared EMPTY list instead of clearing in place, because the
            // current list may be held by a built message.
            fieldName_ = LazyStringArrayList.EMPTY;
            bitField0_ = (bitField0_ & ~0x00000001);
            onChanged();
            return this;
        }
        /**
         * <code>repeated string field_name = 1;</code>
         * @param value The bytes of the fieldName to add.
         * @return This builder for chaining.
         */
        public Builder addFieldNameBytes(
                ByteString value) {
            if (value == null) { throw new NullPointerException(); }
            // Bytes that are not valid UTF-8 are rejected with IllegalArgumentException, keeping
            // the field a valid string.
            checkByteStringIsUtf8(value);
            ensureFieldNameIsMutable();
            // The bytes are stored as given; the lazy list decodes them to a String when the
            // element is first read.
            fieldName_.add(value);
            onChanged();
            return this;
        }
        @Override
        public final Builder setUnknownFields(
                final UnknownFieldSet unknownFields) {
            // Overridden only to return this Builder type for chaining; mergeUnknownFields below
            // does the same.
            return super.setUnknownFields(unknownFields);
        }

        @Override
        public final Builder mergeUnknownFields(
                final UnknownFieldSet unknownFields) {
            return super.mergeUnknownFields(unknownFields);
        }


        // @@protoc_insertion_point(builder_scope:spine.base.FieldPath)
    }

    // @@protoc_insertion_point(class_scope:spine.base.FieldPath)
    private static final FieldPath DEFAULT_INSTANCE;
    static {
        // Made with the no-arg constructor, so it holds the empty list and no unknown fields.
        DEFAULT_INSTANCE = new FieldPath();
    }

    public static FieldPath getDefaultInstance() {
        // One shared instance, so builders can detect it by identity in toBuilder and mergeFrom.
        return DEFAULT_INSTANCE;
    }

    private static final Parser<FieldPath>
            PARSER = new AbstractParser<FieldPath>() {
        @Override
        public FieldPath parsePartialFrom(
                CodedInputStream input,
                ExtensionRegistryLite extensionRegistry)
                throws InvalidProtocolBufferException {
            // Each parse builds a new message through the stream constructor; no initialization
            // check is needed, since this type has no required fields.
            return new FieldPath(input, extensionRegistry);
        }
    };

    public static Parser<FieldPath> parser() {
        // Returns the same parser used by every parseFrom variant and by Builder.mergeFrom.
        return PARSER;
    }

    @Override
    public Parser<FieldPath> getParserForType() {
        return PARSER;
    }

    @Override
    public FieldPath getDefaultInstanceForType() {
        return DEFAULT_INSTANCE;
    }

}
