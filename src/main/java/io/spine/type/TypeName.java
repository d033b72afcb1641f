package io.spine.type;

import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Internal;
import com.google.protobuf.Message;

import static com.google.common.base.Preconditions.checkNotNull;

/**
 * The full name of a Protobuf message type, e.g. {@code spine.people.PersonName}.
 */
public final class TypeName {

    private final Descriptor descriptor;

    private TypeName(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    /**
     * Obtains the type name of the given message class.
     *
     * @param cls
     *         the class of a generated message
     * @return the name of the message type
     */
    public static TypeName of(Class<? extends Message> cls) {
        checkNotNull(cls);
        Message defaultInstance = Internal.getDefaultInstance(cls);
        return new TypeName(defaultInstance.getDescriptorForType());
    }

    /**
     * Obtains the descriptor of the named message type.
     */
    public Descriptor getMessageDescriptor() {
        return descriptor;
    }

    /**
     * Returns the full proto name of the type.
     */
    @Override
    public String toString() {
        return descriptor.getFullName();
    }
}
