package unnamed;

/**
 * The library's list serializer (see ListSerializer).
 */
public final class o30 extends ListSerializer {

    public o30(kotlinx.serialization.KSerializer elementSerializer, int kind) {
        super(elementSerializer, kind);
    }
}
