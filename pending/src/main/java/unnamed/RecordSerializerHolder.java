/*
 * Returns the single shared EntrySerializer.INSTANCE on each serializer call.
 */
package unnamed;

public final class RecordSerializerHolder {

    public final KSerializer serializer() {
        return EntrySerializer.INSTANCE;
    }
}
