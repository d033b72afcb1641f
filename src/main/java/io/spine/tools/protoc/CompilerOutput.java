package io.spine.tools.protoc;

import com.google.protobuf.DescriptorProtos.DescriptorProto;
import com.google.protobuf.DescriptorProtos.FileDescriptorProto;
import com.google.protobuf.DescriptorProtos.FileOptions;
import com.google.protobuf.compiler.PluginProtos.CodeGeneratorResponse.File;

/**
 * One file of the response of a protoc plugin: either an insertion into a file written by
 * protoc's Java generator, or a new file.
 *
 * <p>Two outputs are equal when they have the same file name, insertion point and content.
 */
public final class CompilerOutput {

    private final File file;

    private CompilerOutput(File file) {
        this.file = file;
    }

    /**
     * Creates an output which makes the Java class of the given message implement
     * the given interface.
     *
     * @param file
     *         the file which declares the message
     * @param message
     *         a top-level message of the file
     * @param markerInterface
     *         the interface to implement
     */
    public static CompilerOutput implementInterface(FileDescriptorProto file,
                                                    DescriptorProto message,
                                                    MarkerInterface markerInterface) {
        String javaClass = file.getOptions().getJavaMultipleFiles()
                           ? message.getName()
                           : outerClassName(file);
        String protoPackage = file.getPackage();
        String messageName = protoPackage.isEmpty()
                             ? message.getName()
                             : protoPackage + '.' + message.getName();
        File insertion = File.newBuilder()
                             .setName(javaPath(javaPackage(file), javaClass))
                             .setInsertionPoint("message_implements:" + messageName)
                             .setContent(markerInterface.name() + ',')
                             .build();
        return new CompilerOutput(insertion);
    }

    /**
     * Creates an output which declares the given interface as a new Java file.
     */
    public static CompilerOutput declareInterface(MarkerInterface markerInterface) {
        String name = markerInterface.name();
        int lastDot = name.lastIndexOf('.');
        String javaPackage = name.substring(0, Math.max(lastDot, 0));
        String simpleName = name.substring(lastDot + 1);
        String packageLine = javaPackage.isEmpty() ? "" : "package " + javaPackage + ";\n\n";
        String content = packageLine
                + "public interface " + simpleName + " extends com.google.protobuf.Message {\n}\n";
        File declaration = File.newBuilder()
                               .setName(javaPath(javaPackage, simpleName))
                               .setContent(content)
                               .build();
        return new CompilerOutput(declaration);
    }

    /**
     * Obtains the Java package of the classes generated from the given file.
     */
    static String javaPackage(FileDescriptorProto file) {
        FileOptions options = file.getOptions();
        return options.hasJavaPackage() ? options.getJavaPackage() : file.getPackage();
    }

    /**
     * Obtains this output as a file of {@code CodeGeneratorResponse}.
     */
    File asFile() {
        return file;
    }

    private static String javaPath(String javaPackage, String className) {
        String dirs = javaPackage.isEmpty() ? "" : javaPackage.replace('.', '/') + '/';
        return dirs + className + ".java";
    }

    /**
     * Obtains the name of the outer class which protoc generates for the given file.
     */
    private static String outerClassName(FileDescriptorProto file) {
        if (file.getOptions().hasJavaOuterClassname()) {
            return file.getOptions().getJavaOuterClassname();
        }
        String path = file.getName();
        String baseName = path.substring(path.lastIndexOf('/') + 1)
                              .replaceFirst("\\.proto$", "");
        String name = camelCase(baseName);
        return declaresType(file, name) ? name + "OuterClass" : name;
    }

    /**
     * Converts the name the way protoc does: letters after anything but a letter are
     * capitalized, digits are kept, all other characters are dropped.
     */
    private static String camelCase(String name) {
        StringBuilder result = new StringBuilder(name.length());
        boolean capitalizeNext = true;
        for (char c : name.toCharArray()) {
            if (c >= 'a' && c <= 'z') {
                result.append(capitalizeNext ? Character.toUpperCase(c) : c);
                capitalizeNext = false;
            } else if (c >= 'A' && c <= 'Z') {
                result.append(c);
                capitalizeNext = false;
            } else if (c >= '0' && c <= '9') {
                result.append(c);
                capitalizeNext = true;
            } else {
                capitalizeNext = true;
            }
        }
        return result.toString();
    }

    /**
     * Tells if the file declares a type of the given name, nested types included.
     */
    private static boolean declaresType(FileDescriptorProto file, String name) {
        return file.getEnumTypeList().stream().anyMatch(e -> e.getName().equals(name))
                || file.getServiceList().stream().anyMatch(s -> s.getName().equals(name))
                || file.getMessageTypeList().stream().anyMatch(m -> declaresType(m, name));
    }

    private static boolean declaresType(DescriptorProto message, String name) {
        return message.getName().equals(name)
                || message.getEnumTypeList().stream().anyMatch(e -> e.getName().equals(name))
                || message.getNestedTypeList().stream().anyMatch(m -> declaresType(m, name));
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CompilerOutput)) {
            return false;
        }
        CompilerOutput other = (CompilerOutput) o;
        return file.equals(other.file);
    }

    @Override
    public int hashCode() {
        return file.hashCode();
    }
}
