package unnamed;

/**
 * The library's list serializer (see ListSerializer).
 */
public final class ArrayListSerializer extends ListSerializer {

    public ArrayListSerializer(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
