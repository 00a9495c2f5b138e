package unnamed;

/**
 * The library's IntSerializer, seen through the tree's serializer names.
 */
public final class IntSerializer extends SerialBuiltinAdapter {
    public static final IntSerializer INSTANCE = new IntSerializer();
    public static final IntSerializer a = INSTANCE;
    public static final kotlinx.serialization.descriptors.SerialDescriptor descriptor = INSTANCE.getDescriptor();

    private IntSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
