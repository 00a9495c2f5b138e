package unnamed;

/**
 * The library's ByteArraySerializer, seen through the tree's serializer names (the decompiled
 * copy of the library class waits aside as a second copy).
 */
public final class ByteArraySerializer extends SerialBuiltinAdapter {
    public static final ByteArraySerializer INSTANCE = new ByteArraySerializer();
    public static final ByteArraySerializer instance = INSTANCE;

    private ByteArraySerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ByteArraySerializer());
    }
}
