package unnamed;

public final class SyncRunRecordCompanion {
    /**
     * Always returns the shared serializer instance. No new object is created per call.
     */
    public final ValueSerializer serializer() {
        return SyncRunRecordSerializer.INSTANCE;
    }
}
