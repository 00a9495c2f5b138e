package unnamed;

/**
 * The library's PluginGeneratedSerialDescriptor (see yu8).
 */
public class ClassDescriptorBuilder extends PluginGeneratedSerialDescriptor {

    public ClassDescriptorBuilder(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
