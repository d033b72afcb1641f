package io.spine.option;

import com.google.protobuf.AbstractParser;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

/**
 * The number constraints on a field.
 */
public final class DigitsOption extends
        GeneratedMessageV3 implements
        // @@protoc_insertion_point(message_implements:DigitsOption)
        DigitsOptionOrBuilder {
private static final long serialVersionUID = 0L;
  // Use DigitsOption.newBuilder() to construct.
  private DigitsOption(GeneratedMessageV3.Builder<?> builder) {
    super(builder);
  }
  /**
   * Sets the proto3 defaults: zero numbers and an empty format. DEFAULT_INSTANCE is built here, so
   * newBuilder, clearMsgFormat and the merge short-cut all depend on these values.
   */
  private DigitsOption() {
    integerMax_ = 0;
    fractionMax_ = 0;
    msgFormat_ = "";
  }

  @Override
  public final UnknownFieldSet getUnknownFields() {
    return this.unknownFields;
  }
  /**
   * Reads fields from the wire until tag 0 (end of input) or until an end-group tag stops
   * parseUnknownFieldProto3. Fields may arrive in any order. A repeated field overwrites the
   * earlier value.
   */
  private DigitsOption(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    this();
    // The registry is checked before any input is consumed.
    if (extensionRegistry == null) {
      throw new NullPointerException();
    }
    int mutable_bitField0_ = 0;
    UnknownFieldSet.Builder unknownFields =
        UnknownFieldSet.newBuilder();
    try {
      boolean done = false;
      while (!done) {
        int tag = input.readTag();
        switch (tag) {
          case 0:
            done = true;
            break;
          // A tag is the field number shifted left by 3, plus the wire type: 1 << 3 | 0 (varint) =
          // 8.
          case 8: {

            integerMax_ = input.readInt32();
            break;
          }
          // 2 << 3 | 0 (varint) = 16.
          case 16: {

            fractionMax_ = input.readInt32();
            break;
          }
          // 3 << 3 | 2 (length-delimited) = 26. readStringRequireUtf8 rejects invalid UTF-8, so
          // msgFormat_ parsed here always decodes cleanly.
          case 26: {
            String s = input.readStringRequireUtf8();

            msgFormat_ = s;
            break;
          }
          // Unrecognised fields are kept in unknownFields so they are written back out by writeTo.
          // A false result means an end-group tag, which ends this message.
          default: {
            if (!parseUnknownFieldProto3(
                input, unknownFields, extensionRegistry, tag)) {
              done = true;
            }
            break;
          }
        }
      }
    } catch (InvalidProtocolBufferException e) {
      // Attaches the fields read so far to the exception. Builder.mergeFrom recovers them through
      // getUnfinishedMessage.
      throw e.setUnfinishedMessage(this);
    } catch (IOException e) {
      throw new InvalidProtocolBufferException(e)
          .setUnfinishedMessage(this);
    } finally {
      // Runs on failure too, so the unfinished message carries its unknown fields in a usable
      // form.
      this.unknownFields = unknownFields.build();
      makeExtensionsImmutable();
    }
  }
  public static final Descriptors.Descriptor
      getDescriptor() {
    return OptionsProto.internal_static_DigitsOption_descriptor;
  }

  @Override
  protected FieldAccessorTable
      internalGetFieldAccessorTable() {
    return OptionsProto.internal_static_DigitsOption_fieldAccessorTable
        .ensureFieldAccessorsInitialized(
            DigitsOption.class, Builder.class);
  }

  // The maximum number of digits in the integer part of the field.
  public static final int INTEGER_MAX_FIELD_NUMBER = 1;
  private int integerMax_;
  /**
   * <pre>
   * The maximum number of digits in the integer part of the field.
   * </pre>
   *
   * <code>int32 integer_max = 1;</code>
   *
   * @return The integerMax.
   */
  @Override
  public int getIntegerMax() {
    return integerMax_;
  }

  // The maximum number of digits in the fractional part of the field.
  public static final int FRACTION_MAX_FIELD_NUMBER = 2;
  private int fractionMax_;
  /**
   * <pre>
   * The maximum number of digits in the fractional part of the field.
   * </pre>
   *
   * <code>int32 fraction_max = 2;</code>
   *
   * @return The fractionMax.
   */
  @Override
  public int getFractionMax() {
    return fractionMax_;
  }

  // Optional override of the message to be used for signalling that a field does not
  // match the specified number constraints.
  public static final int MSG_FORMAT_FIELD_NUMBER = 3;
  /**
   * Holds either a String or a UTF-8 ByteString. Each getter swaps in the form it returns, so
   * repeated calls of the same getter do not convert again.
   */
  private volatile Object msgFormat_;
  /**
   * <pre>
   * Optional override of the message to be used for signalling that a field does not
   * match the specified number constraints.
   * </pre>
   *
   * <code>string msg_format = 3;</code>
   *
   * @return The msgFormat.
   */
  @Override
  public String getMsgFormat() {
    Object ref = msgFormat_;
    if (ref instanceof String) {
      return (String) ref;
    } else {
      ByteString bs =
          (ByteString) ref;
      String s = bs.toStringUtf8();
      msgFormat_ = s;
      return s;
    }
  }
  /**
   * <pre>
   * Optional override of the message to be used for signalling that a field does not
   * match the specified number constraints.
   * </pre>
   *
   * <code>string msg_format = 3;</code>
   *
   * @return The bytes for msgFormat.
   */
  @Override
  public ByteString
      getMsgFormatBytes() {
    Object ref = msgFormat_;
    if (ref instanceof String) {
      ByteString b =
          ByteString.copyFromUtf8(
              (String) ref);
      msgFormat_ = b;
      return b;
    } else {
      return (ByteString) ref;
    }
  }

  /**
   * -1 means not yet computed, 1 true, 0 false. No field is required, so the result is always
   * true.
   */
  private byte memoizedIsInitialized = -1;
  @Override
  public final boolean isInitialized() {
    byte isInitialized = memoizedIsInitialized;
    if (isInitialized == 1) return true;
    if (isInitialized == 0) return false;

    memoizedIsInitialized = 1;
    return true;
  }

  @Override
  public void writeTo(CodedOutputStream output)
                      throws IOException {
    // Proto3 omits default values. A zero or an empty format is therefore never written, and after
    // parsing it cannot be told apart from an unset field.
    if (integerMax_ != 0) {
      output.writeInt32(1, integerMax_);
    }
    if (fractionMax_ != 0) {
      output.writeInt32(2, fractionMax_);
    }
    // getMsgFormatBytes caches the encoded form in msgFormat_, so writeString on the next line
    // reuses those bytes instead of encoding again.
    if (!getMsgFormatBytes().isEmpty()) {
      GeneratedMessageV3.writeString(output, 3, msgFormat_);
    }
    unknownFields.writeTo(output);
  }

  @Override
  public int getSerializedSize() {
    // -1 marks the size as not yet computed. The fields never change after construction, so the
    // cached size stays valid.
    int size = memoizedSize;
    if (size != -1) return size;

    size = 0;
    if (integerMax_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(1, integerMax_);
    }
    if (fractionMax_ != 0) {
      size += CodedOutputStream
        .computeInt32Size(2, fractionMax_);
    }
    // Same emptiness test as writeTo, so the computed size matches the bytes actually written.
    if (!getMsgFormatBytes().isEmpty()) {
      size += GeneratedMessageV3.computeStringSize(3, msgFormat_);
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
    // Any other type is handed to the superclass comparison.
    if (!(obj instanceof DigitsOption)) {
      return super.equals(obj);
    }
    DigitsOption other = (DigitsOption) obj;

    boolean result = true;
    result = result && (getIntegerMax()
        == other.getIntegerMax());
    result = result && (getFractionMax()
        == other.getFractionMax());
    // Compares decoded text, so a String form and a ByteString form of the same format are equal.
    result = result && getMsgFormat()
        .equals(other.getMsgFormat());
    result = result && unknownFields.equals(other.unknownFields);
    return result;
  }

  @Override
  public int hashCode() {
    // 0 serves as the "not computed" marker, so a hash that happens to be 0 is recomputed on every
    // call.
    if (memoizedHashCode != 0) {
      return memoizedHashCode;
    }
    int hash = 41;
    // Mixes descriptor, field numbers and values with distinct primes, so equal values in
    // different fields tend to hash differently.
    hash = (19 * hash) + getDescriptor().hashCode();
    hash = (37 * hash) + INTEGER_MAX_FIELD_NUMBER;
    hash = (53 * hash) + getIntegerMax();
    hash = (37 * hash) + FRACTION_MAX_FIELD_NUMBER;
    hash = (53 * hash) + getFractionMax();
    hash = (37 * hash) + MSG_FORMAT_FIELD_NUMBER;
    hash = (53 * hash) + getMsgFormat().hashCode();
    hash = (29 * hash) + unknownFields.hashCode();
    memoizedHashCode = hash;
    return hash;
  }

  public static DigitsOption parseFrom(
      ByteBuffer data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DigitsOption parseFrom(
      ByteBuffer data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DigitsOption parseFrom(
      ByteString data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DigitsOption parseFrom(
      ByteString data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DigitsOption parseFrom(byte[] data)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data);
  }
  public static DigitsOption parseFrom(
      byte[] data,
      ExtensionRegistryLite extensionRegistry)
      throws InvalidProtocolBufferException {
    return PARSER.parseFrom(data, extensionRegistry);
  }
  public static DigitsOption parseFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DigitsOption parseFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }
  public static DigitsOption parseDelimitedFrom(InputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input);
  }
  public static DigitsOption parseDelimitedFrom(
      InputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseDelimitedWithIOException(PARSER, input, extensionRegistry);
  }
  public static DigitsOption parseFrom(
      CodedInputStream input)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input);
  }
  public static DigitsOption parseFrom(
      CodedInputStream input,
      ExtensionRegistryLite extensionRegistry)
      throws IOException {
    return GeneratedMessageV3
        .parseWithIOException(PARSER, input, extensionRegistry);
  }

  @Override
  public Builder newBuilderForType() { return newBuilder(); }
  public static Builder newBuilder() {
    // toBuilder on DEFAULT_INSTANCE returns a fresh Builder without a merge.
    return DEFAULT_INSTANCE.toBuilder();
  }
  public static Builder newBuilder(DigitsOption prototype) {
    return DEFAULT_INSTANCE.toBuilder().mergeFrom(prototype);
  }
  @Override
  public Builder toBuilder() {
    // Only the default instance itself skips the merge; copying an empty message still goes
    // through mergeFrom.
    return this == DEFAULT_INSTANCE
        ? new Builder() : new Builder().mergeFrom(this);
  }

  @Override
  protected Builder newBuilderForType(
      BuilderParent parent) {
    Builder builder = new Builder(parent);
    return builder;
  }
  /**
   * <pre>
   * The number constraints on a field.
   * </pre>
   *
   * Protobuf type {@code DigitsOption}
   */
  public static final class Builder extends
      GeneratedMessageV3.Builder<Builder> implements
      // @@protoc_insertion_point(builder_implements:DigitsOption)
      DigitsOptionOrBuilder {
    public static final Descriptors.Descriptor
        getDescriptor() {
      return OptionsProto.internal_static_DigitsOption_descriptor;
    }

    @Override
    protected FieldAccessorTable
        internalGetFieldAccessorTable() {
      return OptionsProto.internal_static_DigitsOption_fieldAccessorTable
          .ensureFieldAccessorsInitialized(
              DigitsOption.class, Builder.class);
    }

    // Construct using io.spine.option.DigitsOption.newBuilder()
    private Builder() {
      maybeForceBuilderInitialization();
    }

    private Builder(
        BuilderParent parent) {
      super(parent);
      maybeForceBuilderInitialization();
    }
    private void maybeForceBuilderInitialization() {
      if (DigitsOption.alwaysUseFieldBuilders) {
      }
    }
    @Override
    public Builder clear() {
      super.clear();
      integerMax_ = 0;

      fractionMax_ = 0;

      msgFormat_ = "";

      return this;
    }

    @Override
    public Descriptors.Descriptor
        getDescriptorForType() {
      return OptionsProto.internal_static_DigitsOption_descriptor;
    }

    @Override
    public DigitsOption getDefaultInstanceForType() {
      return DigitsOption.getDefaultInstance();
    }

    @Override
    public DigitsOption build() {
      DigitsOption result = buildPartial();
      // Never throws for this type, since isInitialized always returns true.
      if (!result.isInitialized()) {
        throw newUninitializedMessageException(result);
      }
      return result;
    }

    @Override
    public DigitsOption buildPartial() {
      // The new message takes this builder's current values. Later changes to the builder do not
      // reach it.
      DigitsOption result = new DigitsOption(this);
      result.integerMax_ = integerMax_;
      result.fractionMax_ = fractionMax_;
      // Copies whichever form, String or ByteString, the builder holds, without converting it.
      result.msgFormat_ = msgFormat_;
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
      if (other instanceof DigitsOption) {
        return mergeFrom((DigitsOption)other);
      } else {
        super.mergeFrom(other);
        return this;
      }
    }

    public Builder mergeFrom(DigitsOption other) {
      // The short-cut is by identity. An equal but distinct empty message still runs the merge,
      // which changes nothing.
      if (other == DigitsOption.getDefaultInstance()) return this;
      // Proto3 merge: only non-default values overwrite. Merging a 0 or an empty format never
      // clears a value already set here.
      if (other.getIntegerMax() != 0) {
        setIntegerMax(other.getIntegerMax());
      }
      if (other.getFractionMax() != 0) {
        setFractionMax(other.getFractionMax());
      }
      if (!other.getMsgFormat().isEmpty()) {
        // Takes the raw field directly, which avoids a conversion between String and ByteString.
        msgFormat_ = other.msgFormat_;
        onChanged();
      }
      // Unknown fields are merged rather than replaced.
      this.mergeUnknownFields(other.unknownFields);
      onChanged();
      return this;
    }

    @Override
    public final boolean isInitialized() {
      return true;
    }

    @Override
    public Builder mergeFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws IOException {
      // Merges whatever was parsed even when parsing fails. Fields read before the error stay in
      // this builder, and then the exception propagates.
      DigitsOption parsedMessage = null;
      try {
        parsedMessage = PARSER.parsePartialFrom(input, extensionRegistry);
      } catch (InvalidProtocolBufferException e) {
        parsedMessage = (DigitsOption) e.getUnfinishedMessage();
        // Rethrows the underlying IOException when one caused the failure; otherwise the protocol
        // exception itself is thrown.
        throw e.unwrapIOException();
      } finally {
        if (parsedMessage != null) {
          mergeFrom(parsedMessage);
        }
      }
      return this;
    }

    private int integerMax_ ;
    /**
     * <pre>
     * The maximum number of digits in the integer part of the field.
     * </pre>
     *
     * <code>int32 integer_max = 1;</code>
     *
     * @return The integerMax.
     */
    @Override
    public int getIntegerMax() {
      return integerMax_;
    }
    /**
     * <pre>
     * The maximum number of digits in the integer part of the field.
     * </pre>
     *
     * <code>int32 integer_max = 1;</code>
     *
     * @param value The integerMax to set.
     * @return This builder for chaining.
     */
    public Builder setIntegerMax(int value) {
      
      integerMax_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The maximum number of digits in the integer part of the field.
     * </pre>
     *
     * <code>int32 integer_max = 1;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearIntegerMax() {
      
      integerMax_ = 0;
      onChanged();
      return this;
    }

    private int fractionMax_ ;
    /**
     * <pre>
     * The maximum number of digits in the fractional part of the field.
     * </pre>
     *
     * <code>int32 fraction_max = 2;</code>
     *
     * @return The fractionMax.
     */
    @Override
    public int getFractionMax() {
      return fractionMax_;
    }
    /**
     * <pre>
     * The maximum number of digits in the fractional part of the field.
     * </pre>
     *
     * <code>int32 fraction_max = 2;</code>
     *
     * @param value The fractionMax to set.
     * @return This builder for chaining.
     */
    public Builder setFractionMax(int value) {
      
      fractionMax_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * The maximum number of digits in the fractional part of the field.
     * </pre>
     *
     * <code>int32 fraction_max = 2;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearFractionMax() {
      
      fractionMax_ = 0;
      onChanged();
      return this;
    }

    /**
     * Same String or ByteString dual form as the message field. It starts empty, matching the
     * default instance.
     */
    private Object msgFormat_ = "";
    /**
     * <pre>
     * Optional override of the message to be used for signalling that a field does not
     * match the specified number constraints.
     * </pre>
     *
     * <code>string msg_format = 3;</code>
     *
     * @return The msgFormat.
     */
    @Override
    public String getMsgFormat() {
      Object ref = msgFormat_;
      if (!(ref instanceof String)) {
        ByteString bs = (ByteString) ref;
        String s = bs.toStringUtf8();
        msgFormat_ = s;
        return s;
      } else {
        return (String) ref;
      }
    }
    /**
     * <pre>
     * Optional override of the message to be used for signalling that a field does not
     * match the specified number constraints.
     * </pre>
     *
     * <code>string msg_format = 3;</code>
     *
     * @return The bytes for msgFormat.
     */
    @Override
    public ByteString
        getMsgFormatBytes() {
      Object ref = msgFormat_;
      if (ref instanceof String) {
        ByteString b = 
            ByteString.copyFromUtf8(
                (String) ref);
        msgFormat_ = b;
        return b;
      } else {
        return (ByteString) ref;
      }
    }
    /**
     * <pre>
     * Optional override of the message to be used for signalling that a field does not
     * match the specified number constraints.
     * </pre>
     *
     * <code>string msg_format = 3;</code>
     *
     * @param value The msgFormat to set.
     * @return This builder for chaining.
     */
    public Builder setMsgFormat(
        String value) {
      // A null value is rejected; clearMsgFormat resets the field instead.
      if (value == null) {
    throw new NullPointerException();
  }
  
      msgFormat_ = value;
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional override of the message to be used for signalling that a field does not
     * match the specified number constraints.
     * </pre>
     *
     * <code>string msg_format = 3;</code>
     *
     * @return This builder for chaining.
     */
    public Builder clearMsgFormat() {
      
      // Resets to the default instance's value, which is the empty string.
      msgFormat_ = getDefaultInstance().getMsgFormat();
      onChanged();
      return this;
    }
    /**
     * <pre>
     * Optional override of the message to be used for signalling that a field does not
     * match the specified number constraints.
     * </pre>
     *
     * <code>string msg_format = 3;</code>
     *
     * @param value The bytes for msgFormat to set.
     * @return This builder for chaining.
     */
    public Builder setMsgFormatBytes(
        ByteString value) {
      if (value == null) {
    throw new NullPointerException();
  }
  // Rejects bytes that are not valid UTF-8, so getMsgFormat can always decode what is stored.
  checkByteStringIsUtf8(value);
      
      msgFormat_ = value;
      onChanged();
      return this;
    }
    @Override
    public final Builder setUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.setUnknownFieldsProto3(unknownFields);
    }

    @Override
    public final Builder mergeUnknownFields(
        final UnknownFieldSet unknownFields) {
      return super.mergeUnknownFields(unknownFields);
    }


    // @@protoc_insertion_point(builder_scope:DigitsOption)
  }

  // @@protoc_insertion_point(class_scope:DigitsOption)
  private static final DigitsOption DEFAULT_INSTANCE;
  static {
    // All fields are zero or empty. getDefaultInstance, newBuilder and the merge short-cut share
    // this single object.
    DEFAULT_INSTANCE = new DigitsOption();
  }

  public static DigitsOption getDefaultInstance() {
    return DEFAULT_INSTANCE;
  }

  private static final Parser<DigitsOption>
      PARSER = new AbstractParser<DigitsOption>() {
    @Override
        public DigitsOption parsePartialFrom(
        CodedInputStream input,
        ExtensionRegistryLite extensionRegistry)
        throws InvalidProtocolBufferException {
      // Partial parse: no initialization check is made here.
      return new DigitsOption(input, extensionRegistry);
    }
  };

  public static Parser<DigitsOption> parser() {
    return PARSER;
  }

  @Override
  public Parser<DigitsOption> getParserForType() {
    return PARSER;
  }

  @Override
  public DigitsOption getDefaultInstanceForType() {
    return DEFAULT_INSTANCE;
  }

}
