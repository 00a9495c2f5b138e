package unnamed;

/**
 * The library's list serializer (see ListSerializer).
 */
public final class CollectionSerializer extends ListSerializer {

    public CollectionSerializer(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
