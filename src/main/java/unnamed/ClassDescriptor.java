package unnamed;

/**
 * The library's PluginGeneratedSerialDescriptor (see yu8).
 */
public class ClassDescriptor extends PluginGeneratedSerialDescriptor {

    public ClassDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
