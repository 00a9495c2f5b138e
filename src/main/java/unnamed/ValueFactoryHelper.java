package unnamed;

/**
 * The library's map serializer for the given key and value serializers (kind 1 is the
 * insertion-ordered map, the only kind the tree builds).
 */
public final class ValueFactoryHelper extends SerialBuiltinAdapter {

    public ValueFactoryHelper(kotlinx.serialization.KSerializer keySerializer, kotlinx.serialization.KSerializer valueSerializer, int kind) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.MapSerializer(keySerializer, valueSerializer));
    }
}
