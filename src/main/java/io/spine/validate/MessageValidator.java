package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.ByteString;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.EnumValueDescriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Message;
import com.google.protobuf.ProtocolMessageEnum;

import io.spine.base.FieldPath;
import io.spine.option.GoesOption;
import io.spine.option.Options;
import io.spine.option.OptionsProto;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Optional;

/**
 * Checks values and messages against the constraints declared with the options of
 * {@code spine/options.proto}.
 */
final class MessageValidator {

    private static final String REQUIRED_FIELD_MESSAGE =
            "At least one of the field groups '%s' must have all its fields set.";

    private MessageValidator() {
    }

    /**
     * Checks a value about to be written to the field against the field's value constraints.
     */
    static List<ConstraintViolation> validateValue(FieldDescriptor field, Object value,
                                                   String fieldName) {
        return new FieldValidator(field, value, fieldName).validate();
    }

    /**
     * Checks every field of the message and then the message constraints.
     *
     * <p>A field that is not set is checked for {@code (required)} only.
     */
    static List<ConstraintViolation> validateMessage(Message message) {
        ImmutableList.Builder<ConstraintViolation> violations = ImmutableList.builder();
        Descriptor type = message.getDescriptorForType();
        for (FieldDescriptor field : type.getFields()) {
            Object value = isSet(message, field) ? message.getField(field) : null;
            violations.addAll(validateValue(field, value, field.getName()));
        }
        for (FieldDescriptor field : type.getFields()) {
            Optional<GoesOption> goes = Options.option(field, OptionsProto.goes);
            if (goes.isPresent() && isSet(message, field)) {
                String with = goes.get().getWith();
                if (!isSet(message, type.findFieldByName(with))) {
                    String format = messageFormat(goes.get().getMsgFormat(),
                                                  GoesOption.getDescriptor());
                    violations.add(violation(format, field.getName(), field.getName(), with));
                }
            }
        }
        Optional<String> requiredField = Options.option(type, OptionsProto.requiredField);
        if (requiredField.isPresent() && !anyGroupSet(message, requiredField.get())) {
            violations.add(violation(REQUIRED_FIELD_MESSAGE, "", requiredField.get()));
        }
        return violations.build();
    }

    /**
     * Tells if the value differs from the default of its type; an empty list or map is not set.
     */
    static boolean isSet(Object value) {
        if (value == null) {
            return false;
        }
        if (value instanceof Collection) {
            return !((Collection<?>) value).isEmpty();
        }
        if (value instanceof Map) {
            return !((Map<?, ?>) value).isEmpty();
        }
        if (value instanceof CharSequence) {
            return ((CharSequence) value).length() > 0;
        }
        if (value instanceof ByteString) {
            return !((ByteString) value).isEmpty();
        }
        if (value instanceof Number) {
            return ((Number) value).doubleValue() != 0;
        }
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof EnumValueDescriptor) {
            return ((EnumValueDescriptor) value).getNumber() != 0;
        }
        if (value instanceof ProtocolMessageEnum) {
            return ((ProtocolMessageEnum) value).getNumber() != 0;
        }
        Message message = (Message) value;
        return !message.equals(message.getDefaultInstanceForType());
    }

    /**
     * Obtains the option's own message format, or the default message of the option's type if
     * the own one is empty.
     */
    static String messageFormat(String own, Descriptor optionType) {
        return own.isEmpty()
               ? Options.option(optionType, OptionsProto.defaultMessage).orElse("")
               : own;
    }

    /**
     * Creates a violation of the field with the given name, or of no field if the name is empty.
     */
    static ConstraintViolation violation(String format, String fieldName, String... params) {
        FieldPath.Builder path = FieldPath.newBuilder();
        if (!fieldName.isEmpty()) {
            path.addFieldName(fieldName);
        }
        return ConstraintViolation.newBuilder()
                                  .setMsgFormat(format)
                                  .addAllParam(Arrays.asList(params))
                                  .setFieldPath(path)
                                  .build();
    }

    private static boolean isSet(Message message, FieldDescriptor field) {
        return isSet(message.getField(field));
    }

    /**
     * Tells if all fields of at least one {@code &}-joined group of the {@code |}-separated
     * alternatives are set in the message.
     */
    private static boolean anyGroupSet(Message message, String alternatives) {
        Descriptor type = message.getDescriptorForType();
        return Arrays.stream(alternatives.split("\\|"))
                     .anyMatch(group -> Arrays.stream(group.split("&"))
                                              .map(String::trim)
                                              .map(type::findFieldByName)
                                              .allMatch(field -> isSet(message, field)));
    }
}
