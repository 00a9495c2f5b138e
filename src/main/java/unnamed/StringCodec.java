package unnamed;

/**
 * The library's StringSerializer, seen through the tree's serializer names.
 */
public final class StringCodec extends SerialBuiltinAdapter {
    public static final StringCodec INSTANCE = new StringCodec();

    private StringCodec() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
