/*
 * Checks how the protoc plugin picks the Java file that an interface insertion goes into, and what
 * MessageAndInterface produces for an (is) option. Each naming case builds a one-message
 * FileDescriptorProto in package acme through file, and javaFile asks
 * CompilerOutput.implementInterface only for the name of the output file.
 */
package io.spine.tools.protoc;

import com.google.common.collect.ImmutableList;
import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.DescriptorProtos.MessageOptions;
import io.spine.option.IsOption;
import io.spine.option.OptionsProto;
import org.junit.jupiter.api.DisplayName;
import org.junit.jupiter.api.Test;

import static com.google.common.collect.ImmutableList.toImmutableList;
import static org.junit.jupiter.api.Assertions.assertEquals;

@DisplayName("The protoc plugin should")
class PluginRulesTest {

    @Test
    @DisplayName("insert into the file of the message class when `java_multiple_files` is set")
    void multipleFiles() {
        // With java_multiple_files the message gets its own class, so the path is java_package as
        // directories plus the message name.
        FileOptions options = FileOptions.newBuilder()
                                         .setJavaPackage("com.acme")
                                         .setJavaMultipleFiles(true)
                                         .build();
        assertEquals("com/acme/Order.java", javaFile("acme/order.proto", options));
    }

    @Test
    @DisplayName("insert into the file of the outer class named by `java_outer_classname`")
    void explicitOuterClass() {
        // Without java_package the directories come from the proto package acme.
        FileOptions options = FileOptions.newBuilder()
                                         .setJavaOuterClassname("Sales")
                                         .build();
        assertEquals("acme/Sales.java", javaFile("acme/order.proto", options));
    }

    @Test
    @DisplayName("derive the outer class name from the name of the .proto file")
    void derivedOuterClass() {
        FileOptions none = FileOptions.getDefaultInstance();
        // The base name is split at "_" and "-" and each part capitalized, so sales_order-v2x
        // gives SalesOrderV2X, with the x after the digit capitalized too. For order.proto the
        // plain name Order would clash with the message Order, so OuterClass is appended.
        assertEquals("acme/SalesOrderV2X.java", javaFile("acme/sales_order-v2x.proto", none));
        assertEquals("acme/OrderOuterClass.java", javaFile("acme/order.proto", none));
    }

    @Test
    @DisplayName("take a `java_type` without a package from the package of the file")
    void typeWithoutPackage() {
        IsOption is = IsOption.newBuilder()
                              .setJavaType("Marker")
                              .setGenerate(true)
                              .build();
        DescriptorProto message = DescriptorProto.newBuilder()
                .setName("Order")
                .setOptions(MessageOptions.newBuilder().setExtension(OptionsProto.is, is))
                .build();
        // setMessageType replaces the plain Order made by file with the one carrying the option,
        // keeping the file's name and package.
        FileDescriptorProto file = file("acme/order.proto", FileOptions.getDefaultInstance())
                .toBuilder()
                .setMessageType(0, message)
                .build();
        ImmutableList<String> outputs = MessageAndInterface.scanMsgOption(file, message)
                .stream()
                .map(output -> output.asFile().getName() + ' ' + output.asFile().getContent())
                .collect(toImmutableList());
        // Two outputs are expected in this order: an insertion of acme.Marker into the outer
        // class, and, since generate is set, a new file declaring Marker as a Message subinterface
        // in package acme taken from the file.
        assertEquals(ImmutableList.of(
                "acme/OrderOuterClass.java acme.Marker,",
                "acme/Marker.java package acme;\n\n"
                        + "public interface Marker extends com.google.protobuf.Message {\n}\n"),
                     outputs);
    }

    private static String javaFile(String protoFile, FileOptions options) {
        FileDescriptorProto file = file(protoFile, options);
        // The supplied interface name plays no part in the file name, which is all these tests
        // read.
        return CompilerOutput.implementInterface(file, file.getMessageType(0), () -> "acme.M")
                             .asFile()
                             .getName();
    }

    /** Creates a file of the package {@code acme} which declares the message {@code Order}. */
    private static FileDescriptorProto file(String name, FileOptions options) {
        return FileDescriptorProto.newBuilder()
                                  .setName(name)
                                  .setPackage("acme")
                                  .setOptions(options)
                                  .addMessageType(DescriptorProto.newBuilder().setName("Order"))
                                  .build();
    }
}
