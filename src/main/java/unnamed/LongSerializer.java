package unnamed;

/**
 * The library's LongSerializer, seen through the tree's serializer names.
 */
public final class LongSerializer extends SerialBuiltinAdapter {
    public static final LongSerializer INSTANCE = new LongSerializer();
    public static final LongSerializer a = INSTANCE;

    private LongSerializer() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
