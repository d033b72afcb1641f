package io.spine.option;

import com.google.common.base.Preconditions;
import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;

import io.spine.type.TypeName;

/**
 * Provides extra support for entity-related options.
 */
public final class EntityOptions {

    private EntityOptions() {
        // Disallow the construction of this static class.
    }

    /**
     * Obtains the {@linkplain EntityOption.Visibility entity visibility} that is used for
     * an entity with the given state class.
     *
     * @param entityType
     *         the class of the entity state
     * @return the visibility defined for the entity state, or {@code FULL} if it is unknown
     */
    public static EntityOption.Visibility getVisibility(Class<? extends Message> entityType) {
        Preconditions.checkNotNull(entityType);
        Descriptors.Descriptor descriptor = TypeName.of(entityType).getMessageDescriptor();
        // For a type without the entity option, getExtension yields an empty EntityOption rather
        // than null.
        EntityOption entityOption = descriptor.getOptions().getExtension(OptionsProto.entity);
        EntityOption.Visibility definedVisibility = entityOption.getVisibility();
        // Only DEFAULT is replaced with FULL; every other value is returned as declared.
        return definedVisibility == EntityOption.Visibility.DEFAULT
               ? EntityOption.Visibility.FULL
               : definedVisibility;
    }
}
