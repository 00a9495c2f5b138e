package unnamed;

/**
 * The library's BooleanSerializer, seen through the tree's serializer names.
 */
public final class li0 extends SerialBuiltinAdapter {
    public static final li0 a = new li0();

    private li0() {
        super(kotlinx.serialization.internal.BooleanSerializer.INSTANCE);
    }
}
