package unnamed;

/**
 * The library's BooleanSerializer, seen through the tree's serializer names.
 */
public final class BooleanValueSerializer extends SerialBuiltinAdapter {
    public static final BooleanValueSerializer INSTANCE = new BooleanValueSerializer();

    private BooleanValueSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
