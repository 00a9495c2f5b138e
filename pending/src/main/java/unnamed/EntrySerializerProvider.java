/*
 * Hands out the shared EntrySerializer.INSTANCE as its e86 serializer. It keeps no state.
 */
package unnamed;

public final class EntrySerializerProvider {
    public final e86 serializer() {
        return EntrySerializer.INSTANCE;
    }
}
