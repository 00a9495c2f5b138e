package unnamed;

/**
 * The library's StringSerializer, seen through the tree's serializer names.
 */
public final class StringValueSerializer extends SerialBuiltinAdapter {
    public static final StringValueSerializer INSTANCE = new StringValueSerializer();

    /** The same serializer, under the name the content keys use. */
    public static final StringValueSerializer instance = INSTANCE;

    private StringValueSerializer() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
