package unnamed;

/**
 * The library's list serializer (see ListSerializer).
 */
public final class ListElementSerializer extends ListSerializer {

    public ListElementSerializer(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
