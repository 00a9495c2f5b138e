package unnamed;

/**
 * The library's StringSerializer, seen through the tree's serializer names.
 */
public final class iab extends SerialBuiltinAdapter {
    public static final iab a = new iab();

    private iab() {
        super(kotlinx.serialization.internal.StringSerializer.INSTANCE);
    }
}
