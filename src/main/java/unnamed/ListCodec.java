package unnamed;

/**
 * The library's list serializer (see ListSerializer).
 */
public final class ListCodec extends ListSerializer {

    public ListCodec(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
