package unnamed;

/**
 * The library's PluginGeneratedSerialDescriptor (see yu8).
 */
public class GeneratedTypeDescriptor extends PluginGeneratedSerialDescriptor {

    public GeneratedTypeDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
