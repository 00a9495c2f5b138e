package unnamed;

/**
 * The library's LongSerializer, seen through the tree's serializer names.
 */
public final class f27 extends SerialBuiltinAdapter {
    public static final f27 a = new f27();

    private f27() {
        super(kotlinx.serialization.internal.LongSerializer.INSTANCE);
    }
}
