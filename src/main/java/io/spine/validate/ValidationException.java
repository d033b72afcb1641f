package io.spine.validate;

import com.google.common.collect.ImmutableList;

import java.util.List;

import static java.util.stream.Collectors.joining;

/**
 * Thrown when a value or a message does not meet the constraints declared for it.
 */
public class ValidationException extends RuntimeException {

    private static final long serialVersionUID = 0L;

    private final ImmutableList<ConstraintViolation> violations;

    /**
     * Creates a new instance with the violated constraints.
     *
     * @param violations
     *         the constraint violations, at least one
     */
    public ValidationException(List<ConstraintViolation> violations) {
        super(describe(violations));
        this.violations = ImmutableList.copyOf(violations);
    }

    /**
     * Obtains the constraint violations that caused this exception.
     */
    public List<ConstraintViolation> getConstraintViolations() {
        return violations;
    }

    private static String describe(List<ConstraintViolation> violations) {
        return violations.stream()
                         .map(ValidationException::describe)
                         .collect(joining("; "));
    }

    private static String describe(ConstraintViolation violation) {
        String text = String.format(violation.getMsgFormat(), violation.getParamList().toArray());
        String path = String.join(".", violation.getFieldPath().getFieldNameList());
        return path.isEmpty() ? text : path + ": " + text;
    }
}
