package io.spine.tools.protoc;

/**
 * Tells a Protobuf-generated message class to implement the specified marker interface.
 */
public interface MarkerInterface {

    /**
     * Obtains the name of the marker interface.
     */
    String name();
}
