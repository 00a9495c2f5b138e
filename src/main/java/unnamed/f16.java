package unnamed;

/**
 * The library's IntSerializer, seen through the tree's serializer names.
 */
public final class f16 extends SerialBuiltinAdapter {
    public static final f16 a = new f16();

    private f16() {
        super(kotlinx.serialization.internal.IntSerializer.INSTANCE);
    }
}
