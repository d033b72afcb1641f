package io.spine.base;

/**
 * Thrown when a raw string value cannot be converted to the type of a message field.
 */
public class ConversionException extends Exception {

    private static final long serialVersionUID = 0L;

    /**
     * Creates a new instance with the given message and the cause of the failure.
     *
     * @param message
     *         what could not be converted, and to which type
     * @param cause
     *         the failure of the conversion, or {@code null} if there is none
     */
    public ConversionException(String message, Throwable cause) {
        super(message, cause);
    }
}
