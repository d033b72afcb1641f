/*
 * Builds, once when the class loads, the protobuf file descriptor for the Error message and its
 * nested AttributesEntry type, and hands it out through getDescriptor. The static initializer
 * parses the serialized descriptor against its three dependency descriptors and receives the
 * result through an assigner callback. It then derives the message descriptors and field accessor
 * tables that reflection code in the package reads. Last, it re-reads the file's options with a
 * registry that knows the type-URL extension.
 */
package io.spine.base;

import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;

import io.spine.option.OptionsProto;
import io.spine.validate.ValidationErrorProto;

public final class ErrorProto {
  private ErrorProto() {}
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
    internal_static_spine_base_Error_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_base_Error_fieldAccessorTable;
  static final com.google.protobuf.Descriptors.Descriptor
    internal_static_spine_base_Error_AttributesEntry_descriptor;
  static final 
    com.google.protobuf.GeneratedMessageV3.FieldAccessorTable
      internal_static_spine_base_Error_AttributesEntry_fieldAccessorTable;

  public static com.google.protobuf.Descriptors.FileDescriptor
      getDescriptor() {
    return descriptor;
  }
  private static  com.google.protobuf.Descriptors.FileDescriptor
      descriptor;
  static {
    // The build call below joins these chunks and parses them as a whole, so no chunk may be
    // edited or reordered on its own.
    String[] descriptorData = {
      "\n\026spine/base/error.proto\022\nspine.base\032\023spi" +
      "ne/options.proto\032\034google/protobuf/struct" +
      ".proto\032%spine/validate/validation_error.p" +
      "roto\"\213\002\n\005Error\022\014\n\004type\030\001 \001(\t\022\014\n\004code\030\002 \001" +
      "(\005\0229\n\020validation_error\030\003 \001(\0132\037.spine.va" +
      "lidate.ValidationError\022\017\n\007message\030\n \001(\t\022" +
      "5\n\nattributes\030\013 \003(\0132!.spine.base.Error.A" +
      "ttributesEntry\022\022\n\nstacktrace\030\014 \001(\t\032I\n\017A" +
      "ttributesEntry\022\013\n\003key\030\001 \001(\t\022%\n\005value\030\002 \001" +
      "(\0132\026.google.protobuf.Value:\0028\001J\004\010\004\020\nB.\n" +
      "\rio.spine.baseB\nErrorProtoP\001\252\215$\rtype.sp" +
      "ine.iob\006proto3"
    };
    // The callback is how the built descriptor reaches the static field. Returning null hands back
    // no extension registry at this point, because options are updated separately further down.
    com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner assigner =
        new com.google.protobuf.Descriptors.FileDescriptor.InternalDescriptorAssigner() {
          @Override
          public com.google.protobuf.ExtensionRegistry assignDescriptors(
              com.google.protobuf.Descriptors.FileDescriptor root) {
            descriptor = root;
            return null;
          }
        };
    // The dependency array must supply the descriptor of every file the serialized data imports,
    // because types such as the attribute value and the validation error are resolved by name
    // against these descriptors.
    com.google.protobuf.Descriptors.FileDescriptor
      .internalBuildGeneratedFileFrom(descriptorData,
        new com.google.protobuf.Descriptors.FileDescriptor[] {
          OptionsProto.getDescriptor(),
          com.google.protobuf.StructProto.getDescriptor(),
          ValidationErrorProto.getDescriptor(),
        }, assigner);
    // Positions, not field numbers, pick the types here: get(0) takes the first top-level message,
    // and the nested lookup below takes the first nested type.
    internal_static_spine_base_Error_descriptor =
      getDescriptor().getMessageTypes().get(0);
    // The names must follow the descriptor's field order, because the table pairs each name with
    // the field at the same position; ErrorVBuilder's getFields().get(n) indexes rely on that same
    // order.
    internal_static_spine_base_Error_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_base_Error_descriptor,
        new String[] { "Type", "Code", "ValidationError", "Message", "Attributes", "Stacktrace", });
    internal_static_spine_base_Error_AttributesEntry_descriptor =
      internal_static_spine_base_Error_descriptor.getNestedTypes().get(0);
    internal_static_spine_base_Error_AttributesEntry_fieldAccessorTable = new
      com.google.protobuf.GeneratedMessageV3.FieldAccessorTable(
        internal_static_spine_base_Error_AttributesEntry_descriptor,
        new String[] { "Key", "Value", });
    // The fresh registry carries only the type-URL option extension. Updating the descriptor with
    // it lets that custom option be read from the file options instead of staying unknown.
    com.google.protobuf.ExtensionRegistry registry =
        com.google.protobuf.ExtensionRegistry.newInstance();
    registry.add(io.spine.option.OptionsProto.typeUrlPrefix);
    com.google.protobuf.Descriptors.FileDescriptor
        .internalUpdateFileDescriptor(descriptor, registry);
    // Touching each dependency's descriptor makes sure those classes are initialized too.
    OptionsProto.getDescriptor();
    com.google.protobuf.StructProto.getDescriptor();
    ValidationErrorProto.getDescriptor();
  }

  // @@protoc_insertion_point(outer_class_scope)
}
