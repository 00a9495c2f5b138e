package unnamed;

/**
 * Adds an element to a generated descriptor together with its numbered element annotation.
 */
public final class DescriptorHelpers {

    public static void addAnnotatedElement(kotlinx.serialization.internal.PluginGeneratedSerialDescriptor descriptor, String name, boolean isOptional, int number) {
        descriptor.addElement(name, isOptional);
        descriptor.pushAnnotation(new VersionTag(number, 6));
    }
}
