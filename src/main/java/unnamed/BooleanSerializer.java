package unnamed;

/**
 * The library's BooleanSerializer, seen through the tree's serializer names.
 */
public final class BooleanSerializer extends SerialBuiltinAdapter {
    public static final BooleanSerializer INSTANCE = new BooleanSerializer();
    public static final BooleanSerializer a = INSTANCE;

    private BooleanSerializer() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
