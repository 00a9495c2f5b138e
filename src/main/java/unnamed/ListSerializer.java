package unnamed;

/**
 * The library's list serializer for the given element serializer (kind 0 is a list, the only
 * kind the tree builds).
 */
public class ListSerializer extends SerialBuiltinAdapter {

    public ListSerializer(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(kotlinx.serialization.builtins.BuiltinSerializersKt.ListSerializer(elementSerializer));
    }
}
