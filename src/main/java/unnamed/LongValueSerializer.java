package unnamed;

/**
 * The library's LongSerializer, seen through the tree's serializer names.
 */
public final class LongValueSerializer extends SerialBuiltinAdapter {
    public static final LongValueSerializer INSTANCE = new LongValueSerializer();

    private LongValueSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
