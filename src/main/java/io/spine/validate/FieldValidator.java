/*
 * Checks a value bound for a field against the constraints that the field's options declare, and
 * collects every violation instead of stopping at the first. The constructor flattens the value
 * into single elements: the values of a map, the elements of a list, or the value itself. Each
 * check then works on those elements, and the numeric checks first turn each number into a
 * BigDecimal. validate runs the checks in a fixed order and returns a copy of the shared
 * violations list. That list is never cleared, so a second call on the same instance returns every
 * violation again.
 */
package io.spine.validate;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.DescriptorProtos.FieldOptions;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FieldDescriptor;
import com.google.protobuf.Extension;
import com.google.protobuf.Message;

import io.spine.base.FieldPath;
import io.spine.option.DigitsOption;
import io.spine.option.IfInvalidOption;
import io.spine.option.IfMissingOption;
import io.spine.option.MaxOption;
import io.spine.option.MinOption;
import io.spine.option.Options;
import io.spine.option.OptionsProto;
import io.spine.option.PatternOption;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import static com.google.common.base.Preconditions.checkArgument;
import static io.spine.validate.MessageValidator.isSet;
import static io.spine.validate.MessageValidator.messageFormat;
import static io.spine.validate.MessageValidator.violation;
import static java.util.stream.Collectors.toList;

/**
 * Checks a value of a field against the value constraints that the field declares.
 */
final class FieldValidator {

    /**
     * Matches texts such as "[0 .. 10)": group 1 is the opening bracket, groups 2 and 3 are the
     * bounds, and group 4 is the closing bracket. The lazy bound groups leave the surrounding
     * spaces out, so " ( 1.5..3 ] " gives "(", "1.5", "3" and "]".
     */
    private static final Pattern RANGE =
            Pattern.compile("\\s*([\\[(])\\s*(.+?)\\s*\\.\\.\\s*(.+?)\\s*([])])\\s*");
    private static final String RANGE_MESSAGE = "Number must be in the range %s.";
    private static final String DISTINCT_MESSAGE = "Values must be distinct.";

    private final FieldDescriptor field;
    /** The field itself, or the {@code value} field of the entry type of a map field. */
    private final FieldDescriptor elementField;
    private final Object value;
    private final List<?> elements;
    private final String fieldName;
    private final List<ConstraintViolation> violations = new ArrayList<>();

    /**
     * Creates a validator of the value of the field.
     *
     * @param field
     *         the field to check the value against
     * @param value
     *         a single value, an element, a {@code List}, a {@code Map} or {@code null}
     * @param fieldName
     *         the name of the field in the violations
     */
    FieldValidator(FieldDescriptor field, Object value, String fieldName) {
        this.field = field;
        // For a map field the descriptor of the entry's value field is used, so toDecimal reads
        // the type of the map's values rather than the message type of the entry.
        this.elementField = field.isMapField()
                            ? field.getMessageType().findFieldByName("value")
                            : field;
        this.value = value;
        // elements() reads field, elementField and value, so those three must be assigned before
        // this call.
        this.elements = elements();
        this.fieldName = fieldName;
    }

    /**
     * Obtains the violations of all the value constraints of the field.
     */
    List<ConstraintViolation> validate() {
        // The order of these calls is the order of the violations in the result.
        checkRequired();
        checkPattern();
        // The sign flips the comparison, so checkBound serves both bounds: 1 means the number must
        // not be below the limit, and -1 means it must not be above it.
        option(OptionsProto.min).ifPresent(
                min -> checkBound(min.getValue(), min.getExclusive(), 1,
                                  messageFormat(min.getMsgFormat(), MinOption.getDescriptor())));
        option(OptionsProto.max).ifPresent(
                max -> checkBound(max.getValue(), max.getExclusive(), -1,
                                  messageFormat(max.getMsgFormat(), MaxOption.getDescriptor())));
        option(OptionsProto.digits).ifPresent(this::checkDigits);
        option(OptionsProto.range).ifPresent(this::checkRange);
        checkDistinct();
        checkValid();
        return ImmutableList.copyOf(violations);
    }

    /**
     * Lists the single values held by the value: the values of a map, the elements of a list,
     * or the value itself.
     */
    private List<?> elements() {
        // A null value gives no elements, so every element-based check passes, and only the
        // required check can fail for null.
        if (value == null) {
            return ImmutableList.of();
        }
        if (value instanceof Map) {
            // Only the map's values are checked; its keys never reach any constraint.
            return new ArrayList<>(((Map<?, ?>) value).values());
        }
        if (!(value instanceof List)) {
            return ImmutableList.of(value);
        }
        List<?> list = (List<?>) value;
        // A list given for a map field holds entry messages, and each entry is replaced by its
        // value field.
        return field.isMapField()
               ? list.stream()
                     .map(entry -> ((Message) entry).getField(elementField))
                     .collect(toList())
               : list;
    }

    private <T> Optional<T> option(Extension<FieldOptions, T> option) {
        return Options.option(field, option);
    }

    private void fail(String format, String... params) {
        violations.add(violation(format, fieldName, params));
    }

    private void checkRequired() {
        if (option(OptionsProto.required).orElse(false) && !isSet(value)) {
            String own = option(OptionsProto.ifMissing).map(IfMissingOption::getMsgFormat)
                                                       .orElse("");
            fail(messageFormat(own, IfMissingOption.getDescriptor()));
        }
    }

    private void checkPattern() {
        Optional<PatternOption> option = option(OptionsProto.pattern);
        if (!option.isPresent()) {
            return;
        }
        PatternOption pattern = option.get();
        Pattern regex = Pattern.compile(pattern.getRegex(), pattern.getFlag());
        // Elements that are not strings are skipped, and matches() requires the whole string to
        // match. With no elements the check passes.
        boolean matches = elements.stream()
                                  .filter(String.class::isInstance)
                                  .allMatch(text -> regex.matcher((String) text).matches());
        if (!matches) {
            fail(messageFormat(pattern.getMsgFormat(), PatternOption.getDescriptor()),
                 pattern.getRegex());
        }
    }

    /**
     * Checks that the numbers are not below ({@code sign} 1) or above ({@code sign} -1) the bound.
     */
    private void checkBound(String bound, boolean exclusive, int sign, String format) {
        BigDecimal limit = new BigDecimal(bound);
        boolean holds = numbers().allMatch(number -> {
            // With min "5" inclusive, the number 5 compares to 0 times 1, which is 0, and 0 >= 0
            // holds. With max "5", the number 6 compares to 1 times -1, which is -1, and the check
            // fails.
            int comparison = number.compareTo(limit) * sign;
            return exclusive ? comparison > 0 : comparison >= 0;
        });
        if (!holds) {
            // The first parameter reads "or equal to" for an inclusive bound and is empty for an
            // exclusive one.
            fail(format, exclusive ? "" : "or equal to", bound);
        }
    }

    private void checkDigits(DigitsOption digits) {
        // After trailing zeros are stripped, precision minus scale counts the integer digits.
        // 123.4500 becomes 123.45, with precision 5 and scale 2, so it has 3 integer and 2
        // fraction digits. 1200 becomes 1.2E+3, with precision 2 and scale -1, so it has 3 integer
        // digits.
        boolean fits = numbers().map(BigDecimal::stripTrailingZeros).allMatch(
                number -> number.precision() - number.scale() <= digits.getIntegerMax()
                          && number.scale() <= digits.getFractionMax());
        if (!fits) {
            fail(messageFormat(digits.getMsgFormat(), DigitsOption.getDescriptor()),
                 String.valueOf(digits.getIntegerMax()),
                 String.valueOf(digits.getFractionMax()));
        }
    }

    private void checkRange(String range) {
        Matcher matcher = RANGE.matcher(range);
        // A malformed range throws IllegalArgumentException rather than adding a violation.
        checkArgument(matcher.matches(), "Not a range: `%s`.", range);
        boolean lowInclusive = "[".equals(matcher.group(1));
        BigDecimal low = new BigDecimal(matcher.group(2));
        BigDecimal high = new BigDecimal(matcher.group(3));
        boolean highInclusive = "]".equals(matcher.group(4));
        // For "[0..10)" the number 0 passes and 10 fails, because the high bound is exclusive.
        boolean inRange = numbers().allMatch(number -> {
            int fromLow = number.compareTo(low);
            int toHigh = number.compareTo(high);
            return (lowInclusive ? fromLow >= 0 : fromLow > 0)
                   && (highInclusive ? toHigh <= 0 : toHigh < 0);
        });
        if (!inRange) {
            fail(RANGE_MESSAGE, range);
        }
    }

    private void checkDistinct() {
        // Duplicates are found through equals and hashCode of the elements. For a map, two keys
        // that hold equal values fail the check.
        if (option(OptionsProto.distinct).orElse(false)
                && new HashSet<>(elements).size() < elements.size()) {
            fail(DISTINCT_MESSAGE);
        }
    }

    private void checkValid() {
        if (!option(OptionsProto.valid).orElse(false)) {
            return;
        }
        // Only message elements are validated, and the path of each nested violation is prefixed
        // with this field's name.
        List<ConstraintViolation> nested =
                elements.stream()
                        .filter(Message.class::isInstance)
                        .flatMap(message -> MessageValidator.validateMessage((Message) message)
                                                            .stream())
                        .map(this::prefixed)
                        .collect(toList());
        if (!nested.isEmpty()) {
            String own = option(OptionsProto.ifInvalid).map(IfInvalidOption::getMsgFormat)
                                                       .orElse("");
            Descriptor type = IfInvalidOption.getDescriptor();
            // All the nested violations are wrapped into one violation of this field, which
            // carries the if_invalid format when that option is set.
            violations.add(violation(messageFormat(own, type), fieldName)
                                   .toBuilder()
                                   .addAllViolation(nested)
                                   .build());
        }
    }

    /**
     * Prefixes the field path of the violation and of its nested violations with the field name.
     */
    private ConstraintViolation prefixed(ConstraintViolation violation) {
        // A nested path ["city"] under the field "address" becomes ["address", "city"]. The
        // recursion below also prepends "address" to the path of each deeper nested violation.
        FieldPath path = FieldPath.newBuilder()
                                  .addFieldName(fieldName)
                                  .addAllFieldName(violation.getFieldPath().getFieldNameList())
                                  .build();
        return violation.toBuilder()
                        .setFieldPath(path)
                        .clearViolation()
                        .addAllViolation(violation.getViolationList()
                                                  .stream()
                                                  .map(this::prefixed)
                                                  .collect(toList()))
                        .build();
    }

    /**
     * Obtains the numbers among the elements; unsigned fields are read as unsigned.
     */
    private Stream<BigDecimal> numbers() {
        return elements.stream()
                       .filter(Number.class::isInstance)
                       .map(number -> toDecimal((Number) number));
    }

    private BigDecimal toDecimal(Number number) {
        // Unsigned types arrive as signed Java ints and longs. An int of -1 in a UINT32 field
        // reads as 4294967295, and a long of -1 in a UINT64 field reads as 18446744073709551615.
        switch (elementField.getType()) {
            case UINT32:
            case FIXED32:
                return BigDecimal.valueOf(Integer.toUnsignedLong(number.intValue()));
            case UINT64:
            case FIXED64:
                return new BigDecimal(Long.toUnsignedString(number.longValue()));
            default:
                // Going through toString keeps the short decimal form, so a float of 0.1 becomes
                // 0.1 instead of its exact binary expansion.
                return new BigDecimal(number.toString());
        }
    }
}
