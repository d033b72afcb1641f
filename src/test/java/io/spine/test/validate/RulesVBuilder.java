/*
 * Builds the Rules test message, whose fields carry the constraints exercised by
 * FieldConstraintsTest, through the checks of AbstractValidatingBuilder. Each setter finds its
 * field by declaration position and runs validateSetOnce, or checkNotSetOnce for the repeated high
 * field, then validate. It writes to the message builder last.
 */
package io.spine.test.validate;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.protobuf.Descriptors.FieldDescriptor;

import io.spine.validate.AbstractValidatingBuilder;

import java.util.List;

/**
 * The validating builder for {@link Rules}, written as a generated one would be.
 */
public final class RulesVBuilder extends AbstractValidatingBuilder<Rules, Rules.Builder> {

    private RulesVBuilder() {
    }

    /**
     * Creates a new builder.
     */
    public static RulesVBuilder newBuilder() {
        return new RulesVBuilder();
    }

    /**
     * Sets the name.
     */
    @CanIgnoreReturnValue
    public RulesVBuilder setName(String value) {
        // Index 0 is the first declared field of Rules, not a field number; the indexes in this
        // class must follow the order of the fields in the .proto.
        FieldDescriptor field = Rules.getDescriptor().getFields().get(0);
        validateSetOnce(field, value);
        validate(field, value, "name");
        getMessageBuilder().setName(value);
        return this;
    }

    /**
     * Sets the code.
     */
    @CanIgnoreReturnValue
    public RulesVBuilder setCode(String value) {
        FieldDescriptor field = Rules.getDescriptor().getFields().get(1);
        validateSetOnce(field, value);
        validate(field, value, "code");
        getMessageBuilder().setCode(value);
        return this;
    }

    /**
     * Sets the low number.
     */
    @CanIgnoreReturnValue
    public RulesVBuilder setLow(int value) {
        FieldDescriptor field = Rules.getDescriptor().getFields().get(2);
        // The primitive int is boxed to an Integer when passed as the Object value of the checks.
        validateSetOnce(field, value);
        validate(field, value, "low");
        getMessageBuilder().setLow(value);
        return this;
    }

    /**
     * Adds the high numbers.
     */
    @CanIgnoreReturnValue
    public RulesVBuilder addAllHigh(List<Double> value) {
        FieldDescriptor field = Rules.getDescriptor().getFields().get(3);
        checkNotSetOnce(field);
        // The whole list is checked by one validate call, and FieldConstraintsTest expects a
        // single bad element such as 1.5 to reject it.
        validate(field, value, "high");
        getMessageBuilder().addAllHigh(value);
        return this;
    }

    /**
     * Sets the money.
     */
    @CanIgnoreReturnValue
    public RulesVBuilder setMoney(float value) {
        FieldDescriptor field = Rules.getDescriptor().getFields().get(4);
        validateSetOnce(field, value);
        validate(field, value, "money");
        getMessageBuilder().setMoney(value);
        return this;
    }

    /**
     * Sets the level.
     */
    @CanIgnoreReturnValue
    public RulesVBuilder setLevel(long value) {
        FieldDescriptor field = Rules.getDescriptor().getFields().get(5);
        validateSetOnce(field, value);
        validate(field, value, "level");
        getMessageBuilder().setLevel(value);
        return this;
    }

    /**
     * Sets the inner message.
     */
    @CanIgnoreReturnValue
    public RulesVBuilder setInner(Inner value) {
        // validate also covers the constraints inside Inner: an Inner with an empty value is
        // rejected here with a nested violation.
        FieldDescriptor field = Rules.getDescriptor().getFields().get(6);
        validateSetOnce(field, value);
        validate(field, value, "inner");
        getMessageBuilder().setInner(value);
        return this;
    }
}
