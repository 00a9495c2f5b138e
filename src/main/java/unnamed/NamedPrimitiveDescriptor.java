package unnamed;

/**
 * The library's primitive descriptor of a serializer written as a string.
 */
public final class NamedPrimitiveDescriptor extends PrimitiveDescriptor {

    public NamedPrimitiveDescriptor(String serialName) {
        super(serialName, kotlinx.serialization.descriptors.PrimitiveKind.STRING.INSTANCE);
    }
}
