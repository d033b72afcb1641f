package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Validating wrapper around SourceContext.Builder, which has the single field file_name.
 */
public final class SourceContextVBuilder
        extends AbstractValidatingBuilder<SourceContext, SourceContext.Builder> {

    private SourceContextVBuilder() {
        super();
    }

    public static SourceContextVBuilder newBuilder() {
        return new SourceContextVBuilder();
    }

    /**
     * Sets the <code>file_name</code> field value.
     *
     * <p>The path-qualified name of the .proto file that contained the associated
     * protobuf element. For example: `"google/protobuf/source_context.proto"`.
     *
     * @param fileName the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public SourceContextVBuilder setFileName(String fileName) throws ValidationException {
        // Index 0 is file_name, the only declared field. Adding a field ahead of it would shift
        // this index.
        FieldDescriptor field = SourceContext.getDescriptor()
                                             .getFields()
                                             .get(0);
        // Validation runs first, so a rejected path never reaches the message builder.
        validate(field, fileName, "file_name");
        getMessageBuilder().setFileName(fileName);
        return this;
    }

    /**
     * Obtains value of the <code>file_name</code> field.
     *
     * <p>The path-qualified name of the .proto file that contained the associated
     * protobuf element. For example: `"google/protobuf/source_context.proto"`.
     *
     * @return field value
     */
    public String getFileName() {
        return getMessageBuilder().getFileName();
    }

    /**
     * Clears the value of the <code>file_name</code> field.
     *
     * <p>The path-qualified name of the .proto file that contained the associated
     * protobuf element. For example: `"google/protobuf/source_context.proto"`.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public SourceContextVBuilder clearFileName() {
        // Clearing is never validated.
        getMessageBuilder().clearFileName();
        return this;
    }
}
