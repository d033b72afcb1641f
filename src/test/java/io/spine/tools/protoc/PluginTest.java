/*
 * Runs the plugin end to end on an in-memory CodeGeneratorRequest and compares the decoded
 * response with the expected insertions and interface files. The request names two test proto
 * files to generate. It also carries the options proto they depend on, as protoc does for imports.
 */
package io.spine.tools.protoc;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorRequest;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorResponse;
import io.spine.option.OptionsProto;
import io.spine.test.protoc.MarkersProto;
import io.spine.test.protoc.TestEvents;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import static com.google.common.collect.ImmutableList.toImmutableList;
import static org.junit.jupiter.api.Assertions.assertEquals;

@DisplayName("Plugin should")
class PluginTest {

    private static final String DIR = "io/spine/test/protoc/";
    /**
     * Prefix of the insertion point naming a message; each expected entry appends the message's
     * simple name.
     */
    private static final String AT = "@message_implements:spine.test.protoc.";

    @Test
    @DisplayName("answer protoc with the insertions and the declared interfaces, once each")
    void respond() throws IOException {
        FileDescriptorProto markers = MarkersProto.getDescriptor().toProto();
        FileDescriptorProto events = TestEvents.getDescriptor().toProto();
        CodeGeneratorRequest request = CodeGeneratorRequest.newBuilder()
                .addFileToGenerate(markers.getName())
                .addFileToGenerate(events.getName())
                .addProtoFile(OptionsProto.getDescriptor().toProto())
                .addProtoFile(markers)
                .addProtoFile(events)
                .build();
        ByteArrayOutputStream out = new ByteArrayOutputStream();

        Plugin.run(new ByteArrayInputStream(request.toByteArray()), out);

        // Each response file is flattened to its name, "@", its insertion point and its content. A
        // new file has an empty insertion point, which leaves "@ " in the string.
        ImmutableList<String> files = CodeGeneratorResponse.parseFrom(out.toByteArray())
                .getFileList()
                .stream()
                .map(f -> f.getName() + '@' + f.getInsertionPoint() + ' ' + f.getContent())
                .collect(toImmutableList());
        // Tagged is used by both Plain and Other but must appear only once as a file; Happened
        // goes into TestEvents.java, the outer class of its file.
        ImmutableSet<String> expected = ImmutableSet.of(
                DIR + "Plain.java" + AT + "Plain io.spine.test.protoc.Tagged,",
                DIR + "Other.java" + AT + "Other io.spine.test.protoc.Tagged,",
                DIR + "Tagged.java@ package io.spine.test.protoc;\n\n"
                        + "public interface Tagged extends com.google.protobuf.Message {\n}\n",
                DIR + "Sent.java" + AT + "Sent io.spine.base.CommandMessage,",
                DIR + "Fresh.java" + AT + "Fresh io.spine.test.protoc.Novel,",
                DIR + "Novel.java@ package io.spine.test.protoc;\n\n"
                        + "public interface Novel extends com.google.protobuf.Message {\n}\n",
                DIR + "TestEvents.java" + AT + "Happened io.spine.base.EventMessage,");
        assertEquals(expected, ImmutableSet.copyOf(files));
        // The set comparison ignores order and duplicates, so the size check is what catches an
        // entry emitted twice.
        assertEquals(expected.size(), files.size());
    }
}
