package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;

import java.util.List;

/**
 * Checks values and messages against the constraints declared with the options of
 * {@code spine/options.proto}.
 */
final class MessageValidator {

    private MessageValidator() {
    }

    /**
     * Checks a value about to be written to the field against the field's value constraints.
     */
    static List<ConstraintViolation> validateValue(FieldDescriptor field, Object value,
                                                   String fieldName) {
        return ImmutableList.of(); // TODO(helper): write.
    }

    /**
     * Checks every field of the message and then the message constraints.
     */
    static List<ConstraintViolation> validateMessage(Message message) {
        return ImmutableList.of(); // TODO(helper): write.
    }
}
