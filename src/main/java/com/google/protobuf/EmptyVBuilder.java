/*
 * Validating builder for protobuf's Empty message; it adds no field accessors, and instances come
 * only from newBuilder.
 */
package com.google.protobuf;

import io.spine.validate.AbstractValidatingBuilder;

public final class EmptyVBuilder
        extends AbstractValidatingBuilder<Empty, Empty.Builder> {

    /**
     * Private, so callers must go through the static factory.
     */
    private EmptyVBuilder() {
        super();
    }

    public static EmptyVBuilder newBuilder() {
        return new EmptyVBuilder();
    }
}
