package unnamed;

/**
 * The library's nullable wrapper for a serializer.
 */
public final class Serializers {

    public static SerialBuiltinAdapter nullable(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }
}
