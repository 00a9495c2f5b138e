package unnamed;

/**
 * The library's IntSerializer, seen through the tree's serializer names.
 */
public final class IntValueSerializer extends SerialBuiltinAdapter {
    public static final IntValueSerializer INSTANCE = new IntValueSerializer();

    private IntValueSerializer() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
