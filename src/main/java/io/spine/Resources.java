package io.spine;

/**
 * This utility class contains names of resource files.
 */
public final class Resources {

    /**
     * Names only, with no directory part; callers decide how each file is located.
     */
    public static final String VALIDATION_RULES = "validation_rules.properties";
    public static final String ENRICHMENTS = "enrichments.properties";

    private Resources() {
        // Prevent construction of this utility class.
    }
}
