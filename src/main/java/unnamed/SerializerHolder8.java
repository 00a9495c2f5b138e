/*
 * Returns the shared RecordSerializer.INSTANCE on every call, keeping no state.
 */
package unnamed;

public final class SerializerHolder8 {
    public final e86 serializer() {
        return RecordSerializer.INSTANCE;
    }
}
