package unnamed;

/**
 * The library's PluginGeneratedSerialDescriptor (see yu8).
 */
public class GeneratedClassDescriptor extends PluginGeneratedSerialDescriptor {

    public GeneratedClassDescriptor(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
