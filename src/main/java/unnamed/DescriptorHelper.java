package unnamed;

/**
 * Adds an element to a generated descriptor together with its numbered element annotation, and
 * builds the text of generated toString methods.
 */
public final class DescriptorHelper {

    public static void addTaggedElement(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor, String name, boolean isOptional, int number) {
        descriptor.addElement(name, isOptional);
        descriptor.pushAnnotation(new VersionTag(number, 6));
    }

    public static void addNumberedElement(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor, String name, boolean isOptional, int number) {
        descriptor.addElement(name, isOptional);
        descriptor.pushAnnotation(new VersionTag(number, 6));
    }

    public static void addDescriptorElement(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor, String name, boolean isOptional, int number) {
        descriptor.addElement(name, isOptional);
        descriptor.pushAnnotation(new VersionTag(number, 12));
    }

    public static void addIndexedElement(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor, String name, boolean isOptional, int number) {
        descriptor.addElement(name, isOptional);
        descriptor.pushAnnotation(new VersionTag(number, 12));
    }

    public static void appendFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendLabeled(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendPair(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendPairs(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static void appendTwoFields(StringBuilder builder, String first, String second, String third, String fourth) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
    }

    public static String appendAndBuild(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndClose(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendAndFinish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finish(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String finishBuilder(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String formatBuilder(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String k(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String appendTail(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String withIndent(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String closeFields(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    public static String format(String first, String second, String third) {
        return first + second + third;
    }

    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static StringBuilder buildFields(String first, String second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder describe(String first, String second, String third, int fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder builder(String first, int second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static StringBuilder newBuilder(String first, int second, String third, String fourth, String fifth) {
        StringBuilder builder = new StringBuilder(first);
        builder.append(second);
        builder.append(third);
        builder.append(fourth);
        builder.append(fifth);
        return builder;
    }

    public static String format(int index, int size, String prefix, String middle) {
        return prefix + index + middle + size;
    }
}
