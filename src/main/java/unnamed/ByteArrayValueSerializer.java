package unnamed;

/**
 * The library's ByteArraySerializer, seen through the tree's serializer names.
 */
public final class ByteArrayValueSerializer extends SerialBuiltinAdapter {
    public static final ByteArrayValueSerializer INSTANCE = new ByteArrayValueSerializer();

    private ByteArrayValueSerializer() {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ByteArraySerializer());
    }
}
