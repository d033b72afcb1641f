/*
 * Exercises Options.option on each kind of descriptor in one test proto file: field, message,
 * enum, service and file, each with one case where the option is present and one where it is
 * absent. The last test round-trips the file's descriptor through bytes and checks that
 * Options.registry lets the parser turn the custom options back into typed extensions.
 */
package io.spine.option;

import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.Descriptors.Descriptor;
import com.google.protobuf.Descriptors.FileDescriptor;
import com.google.protobuf.InvalidProtocolBufferException;
import io.spine.test.option.EntitiesProto;
import io.spine.test.option.Noted;
import io.spine.test.option.Plain;
import io.spine.test.option.PlainState;
import io.spine.test.option.QueryableState;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import java.util.Optional;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

@DisplayName("Options should")
class OptionsTest {

    /**
     * The shared file descriptor of the test protos, whose services and file options are looked up
     * by name.
     */
    private static final FileDescriptor FILE = EntitiesProto.getDescriptor();

    @Test
    @DisplayName("read a field option, telling one set to its default from one not set")
    void fieldOption() {
        Descriptor state = QueryableState.getDescriptor();
        assertEquals(Optional.of(true),
                     Options.option(state.findFieldByName("id"), OptionsProto.required));
        // An option written with its default value, false for note, still comes back present,
        // while comment has no such option and gives an empty Optional, so callers can tell the
        // two apart.
        assertEquals(Optional.of(false),
                     Options.option(state.findFieldByName("note"), OptionsProto.required));
        assertEquals(Optional.empty(),
                     Options.option(state.findFieldByName("comment"), OptionsProto.required));
    }

    @Test
    @DisplayName("read message, enum, service and file options")
    void ownerOptions() {
        Optional<EntityOption> entity =
                Options.option(QueryableState.getDescriptor(), OptionsProto.entity);
        assertEquals(EntityOption.Kind.AGGREGATE, entity.get().getKind());
        // PlainState declares no entity option, so the lookup is empty rather than a default
        // EntityOption.
        assertFalse(Options.option(PlainState.getDescriptor(), OptionsProto.entity).isPresent());

        assertEquals(Optional.of("noted"),
                     Options.option(Noted.getDescriptor(), EntitiesProto.enumNote));
        assertFalse(Options.option(Plain.getDescriptor(), EntitiesProto.enumNote).isPresent());

        assertEquals(Optional.of(true),
                     Options.option(FILE.findServiceByName("SpiService"),
                                    OptionsProto.sPIService));
        assertFalse(Options.option(FILE.findServiceByName("PlainService"),
                                   OptionsProto.sPIService)
                           .isPresent());

        assertEquals(Optional.of("type.spine.io"),
                     Options.option(FILE, OptionsProto.typeUrlPrefix));
        assertFalse(Options.option(FILE, OptionsProto.internalAll).isPresent());
    }

    @Test
    @DisplayName("give a registry that parses the options as extensions")
    void registry() throws InvalidProtocolBufferException {
        // Serializing to bytes drops the typed extensions; without the registry the parser keeps
        // the option as an unknown field and getExtension answers the default false, so reading
        // true shows the registry supplied OptionsProto.required.
        byte[] bytes = FILE.toProto().toByteArray();
        FileDescriptorProto parsed = FileDescriptorProto.parseFrom(bytes, Options.registry());
        boolean required = parsed.getMessageType(0)
                                 .getField(0)
                                 .getOptions()
                                 .getExtension(OptionsProto.required);
        assertTrue(required);
    }
}
