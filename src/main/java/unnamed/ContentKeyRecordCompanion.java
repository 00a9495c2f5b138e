/*
 * serializer() always returns the single shared RecordSerializer.INSTANCE.
 */
package unnamed;

public final class ContentKeyRecordCompanion {
    public final e86 serializer() {
        return RecordSerializer.INSTANCE;
    }
}
