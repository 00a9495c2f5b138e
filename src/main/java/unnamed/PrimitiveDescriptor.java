package unnamed;

/**
 * The library's primitive descriptor of the given serial name and kind.
 */
public class PrimitiveDescriptor extends SerialDescriptorAdapter {

    public PrimitiveDescriptor(String serialName, kotlinx.serialization.descriptors.PrimitiveKind kind) {
        super(kotlinx.serialization.descriptors.SerialDescriptorsKt.PrimitiveSerialDescriptor(serialName, kind));
    }
}
