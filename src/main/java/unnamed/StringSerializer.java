package unnamed;

/**
 * The library's StringSerializer, seen through the tree's serializer names.
 */
public final class StringSerializer extends SerialBuiltinAdapter {
    public static final StringSerializer INSTANCE = new StringSerializer();
    public static final StringSerializer a = INSTANCE;

    private StringSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
