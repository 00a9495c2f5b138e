package unnamed;

/**
 * The library's PluginGeneratedSerialDescriptor (see yu8).
 */
public class PluginGeneratedSerialDescriptor extends yu8 {

    public PluginGeneratedSerialDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
