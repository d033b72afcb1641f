/*
 * Builds, once when the class loads, the protobuf file descriptor for the FieldFilter message,
 * whose accessor table names its fields FieldPath and Value. The static initializer parses the
 * serialized descriptor against the options and Any descriptors and stores the result through an
 * assigner callback. It then derives the message descriptor and accessor table, and finally
 * re-reads the file's options with a registry that carries the type-URL extension.
 */
package io.spine.base;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

import io.spine.option.OptionsProto;

public final class FieldFilterProto {
  private FieldFilterProto() {}
  public static void registerAllExtensions(
      ExtensionRegistryLite registry) {
  }

  /**
   * Widens the full registry to the lite overload, so both registry kinds share one registration
   * path.
   */
  public static void registerAllExtensions(
      ExtensionRegistry registry) {
    registerAllExtensions(
        (ExtensionRegistryLite) registry);
  }
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_base_FieldFilter_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_base_FieldFilter_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    String[] descriptorData = {
      "\n\035spine/base/field_filter.proto\022\nspine.ba" +
      "se\032\023spine/options.proto\032\031google/protobuf" +
      "/any.proto\"F\n\013FieldFilter\022\022\n\nfield_path\030" +
      "\001 \001(\t\022#\n\005value\030\002 \003(\0132\024.google.protobuf.A" +
      "nyB4\n\rio.spine.baseB\020FieldFilterProtoP\001\252" +
      "\215$\rtype.spine.iob\006proto3"
    };
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // This dependency list must match the imports in the serialized data above, or the type names
    // it refers to cannot be resolved.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          OptionsProto.getDescriptor(),
          com.google.protobuf.AnyProto.getDescriptor(),
        }, assigner);
    internal_static_spine_base_FieldFilter_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // FieldPath and Value must stay in the descriptor's field order, since each name is matched to
    // the field at its position.
    internal_static_spine_base_FieldFilter_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_base_FieldFilter_descriptor,
        new String[] { "FieldPath", "Value", });
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    // Without this extension in the registry, the custom type-URL file option would stay unparsed
    // after the update call.
    registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touching both dependency descriptors makes sure those classes are initialized too.
    OptionsProto.getDescriptor();
    com.google.protobuf.AnyProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
