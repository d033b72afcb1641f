/*
 * Checks the field constraints declared on the Rules test message through RulesVBuilder. Each
 * setter must either throw with the expected violation text, which assertFails takes, or, as the
 * last statement of a test, accept a value inside the bounds.
 */
package io.spine.validate;

import com.google.common.collect.ImmutableList;

import io.spine.test.validate.Inner;
import io.spine.test.validate.Rules;
import io.spine.test.validate.RulesVBuilder;
import org.junit.jupiter.api.Test;

import java.util.List;

import static io.spine.validate.ValidatingBuilderTest.assertFails;
import static java.util.stream.Collectors.toList;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class FieldConstraintsTest {

    private static RulesVBuilder rules() {
        return RulesVBuilder.newBuilder();
    }

    private static Inner inner(String value) {
        return Inner.newBuilder().setValue(value).build();
    }

    @Test
    void buildChecksUnsetFieldsForRequiredOnly() {
        // Building an empty Rules reports only name, so unset fields with a pattern, bound or
        // range are not checked; with name set, build succeeds.
        List<ConstraintViolation> violations =
                assertThrows(ValidationException.class, () -> rules().build())
                        .getConstraintViolations();
        List<String> fields = violations.stream()
                                        .map(violation -> violation.getFieldPath()
                                                                   .getFieldName(0))
                                        .collect(toList());
        assertEquals(ImmutableList.of("name"), fields);
        Rules built = rules().setName("n")
                             .build();
        assertEquals("n", built.getName());
    }

    @Test
    void requiresValue() {
        assertFails("name: Name is missing.", () -> rules().setName(""));
        // null is rejected with the same violation as the empty string.
        assertFails("name: Name is missing.", () -> rules().setName(null));
        rules().setName("n");
    }

    @Test
    void matchesPattern() {
        assertFails("code: String must match the regular expression '[a-z]+'.",
                    () -> rules().setCode("ab1"));
        // Mixed-case AbC is expected to pass while ab1, with a digit, fails, so a case-sensitive
        // match would break this test.
        rules().setCode("AbC");
    }

    @Test
    void checksMinimum() {
        assertFails("low: Number must be greater than or equal to 1.", () -> rules().setLow(0));
        rules().setLow(1).setLow(-1); // An unsigned 2^32 - 1.
    }

    @Test
    void checksExclusiveMaximum() {
        assertFails("high: Number must be less than  1.5.",
                    () -> rules().addAllHigh(ImmutableList.of(1.0, 1.5)));
        // The bound is exclusive: 1.5 itself fails, 1.49 passes, and one bad element rejects the
        // whole list.
        rules().addAllHigh(ImmutableList.of(1.0, 1.49));
    }

    @Test
    void checksDigits() {
        String violation = "money: Number value is out of bounds, expected: "
                + "<2 max digits>.<1 max digits>.";
        // The bound is two integer digits and one fraction digit: 123 has three integer digits,
        // 1.25 has two fraction digits, and 99.5 fits.
        assertFails(violation, () -> rules().setMoney(123f));
        assertFails(violation, () -> rules().setMoney(1.25f));
        rules().setMoney(99.5f);
    }

    @Test
    void checksRange() {
        String violation = "level: Number must be in the range (0..10].";
        // The range is open at 0 and closed at 10, so 0 and 11 fail and 10 passes.
        assertFails(violation, () -> rules().setLevel(0));
        assertFails(violation, () -> rules().setLevel(11));
        rules().setLevel(10);
    }

    @Test
    void validatesNestedMessage() {
        ValidationException exception = assertThrows(ValidationException.class,
                                                     () -> rules().setInner(inner("")));
        assertEquals("inner: Inner is invalid.", exception.getMessage());
        // The top violation for inner carries the nested one, whose field path runs from inner
        // down to value.
        ConstraintViolation nested = exception.getConstraintViolations()
                                              .get(0)
                                              .getViolation(0);
        assertEquals(ImmutableList.of("inner", "value"),
                     nested.getFieldPath().getFieldNameList());
        assertEquals("Value must be set.", nested.getMsgFormat());
        rules().setInner(inner("v"));
    }
}
