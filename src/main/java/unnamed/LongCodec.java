package unnamed;

/**
 * The library's LongSerializer, seen through the tree's serializer names.
 */
public final class LongCodec extends SerialBuiltinAdapter {
    public static final LongCodec INSTANCE = new LongCodec();

    private LongCodec() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
