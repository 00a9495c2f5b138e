package unnamed;

/**
 * The library's nullable wrapper for a serializer.
 */
public final class BuiltinSerializersKt {

    public static SerialBuiltinAdapter getNullable(kotlinx.serialization.KSerializer serializer) {
        return SerialBuiltinAdapter.nullable(serializer);
    }
}
