package com.google.protobuf;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;
import io.spine.validate.ValidationException;

/**
 * Validating wrapper around Mixin.Builder. Only the setters check values; clearing goes straight
 * through.
 */
public final class MixinVBuilder
        extends AbstractValidatingBuilder<Mixin, Mixin.Builder> {

    private MixinVBuilder() {
        super();
    }

    public static MixinVBuilder newBuilder() {
        return new MixinVBuilder();
    }

    /**
     * Sets the <code>name</code> field value.
     *
     * <p>The fully qualified name of the API which is included.
     *
     * @param name the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MixinVBuilder setName(String name) throws ValidationException {
        // Index 0 is name in declaration order. Reordering the fields of Mixin would make this
        // check a different field.
        FieldDescriptor field = Mixin.getDescriptor()
                                     .getFields()
                                     .get(0);
        // Checked before writing, so a rejected name leaves the builder as it was.
        validate(field, name, "name");
        getMessageBuilder().setName(name);
        return this;
    }

    /**
     * Obtains value of the <code>name</code> field.
     *
     * <p>The fully qualified name of the API which is included.
     *
     * @return field value
     */
    public String getName() {
        return getMessageBuilder().getName();
    }

    /**
     * Clears the value of the <code>name</code> field.
     *
     * <p>The fully qualified name of the API which is included.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MixinVBuilder clearName() {
        getMessageBuilder().clearName();
        return this;
    }

    /**
     * Sets the <code>root</code> field value.
     *
     * <p>If non-empty specifies a path under which inherited HTTP paths
     * are rooted.
     *
     * @param root the value to set
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MixinVBuilder setRoot(String root) throws ValidationException {
        // Index 1 is root, the second declared field.
        FieldDescriptor field = Mixin.getDescriptor()
                                     .getFields()
                                     .get(1);
        // A ValidationException here means the previous root is kept.
        validate(field, root, "root");
        getMessageBuilder().setRoot(root);
        return this;
    }

    /**
     * Obtains value of the <code>root</code> field.
     *
     * <p>If non-empty specifies a path under which inherited HTTP paths
     * are rooted.
     *
     * @return field value
     */
    public String getRoot() {
        return getMessageBuilder().getRoot();
    }

    /**
     * Clears the value of the <code>root</code> field.
     *
     * <p>If non-empty specifies a path under which inherited HTTP paths
     * are rooted.
     *
     * @return this builder instance
     */
    @CanIgnoreReturnValue
    public MixinVBuilder clearRoot() {
        // Clearing is not validated and returns root to its default.
        getMessageBuilder().clearRoot();
        return this;
    }
}
