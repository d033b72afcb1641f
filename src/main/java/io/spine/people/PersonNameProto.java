package io.spine.people;

import com.google.protobuf.Descriptors;
import com.google.protobuf.ExtensionRegistry;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageV3;

import io.spine.option.OptionsProto;

public final class PersonNameProto {
    static final Descriptors.Descriptor internal_static_spine_people_PersonName_descriptor;
    static final GeneratedMessageV3.FieldAccessorTable internal_static_spine_people_PersonName_fieldAccessorTable;
    private static Descriptors.FileDescriptor descriptor;

    static {
        String[] descriptorData = {"\n\u001espine/people/person_name.proto\u0012\fspine.people\u001a\u0013spine/options.proto\"\u00ad\u0001\n\nPersonName\u0012\u0018\n\u0010honorific_prefix\u0018\u0001 \u0001(\t\u0012\u0012\n\ngiven_name\u0018\u0002 \u0001(\t\u0012\u0013\n\u000bmiddle_name\u0018\u0003 \u0001(\t\u0012\u0013\n\u000bfamily_name\u0018\u0004 \u0001(\t\u0012\u0018\n\u0010honorific_suffix\u0018\u0005 \u0001(\t:-\u00f2\u008a$)given_name|honorific_prefix & family_nameB5\n\u000fio.spine.peopleB\u000fPersonNameProtoP\u0001\u00aa\u008d$\rtype.spine.iob\u0006proto3"};
        Descriptors.FileDescriptor.InternalDescriptorAssigner assigner = new Descriptors.FileDescriptor.InternalDescriptorAssigner() {
            @Override
            public ExtensionRegistry assignDescriptors(Descriptors.FileDescriptor root) {
                descriptor = root;
                return null;
            }
        };
        Descriptors.FileDescriptor.internalBuildGeneratedFileFrom(descriptorData,
                new Descriptors.FileDescriptor[]{
                        io.spine.option.OptionsProto.getDescriptor(),
                }, assigner);
        internal_static_spine_people_PersonName_descriptor = getDescriptor().getMessageTypes().get(0);
        internal_static_spine_people_PersonName_fieldAccessorTable = new GeneratedMessageV3.FieldAccessorTable(internal_static_spine_people_PersonName_descriptor, new String[]{"HonorificPrefix", "GivenName", "MiddleName", "FamilyName", "HonorificSuffix"});
        ExtensionRegistry registry = ExtensionRegistry.newInstance();
        registry.add(OptionsProto.requiredField);
        registry.add(OptionsProto.typeUrlPrefix);
        com.google.protobuf.Descriptors.FileDescriptor.internalUpdateFileDescriptor(descriptor, registry);
        OptionsProto.getDescriptor();
    }

    private PersonNameProto() {
    }

    public static void registerAllExtensions(ExtensionRegistryLite registry) {
    }

    public static void registerAllExtensions(ExtensionRegistry registry) {
        registerAllExtensions((ExtensionRegistryLite) registry);
    }

    public static Descriptors.FileDescriptor getDescriptor() {
        return descriptor;
    }
}
