package unnamed;

public final class SyncTaskCompanion {
    /**
     * Always returns the shared serializer instance. No new object is created per call.
     */
    public final ValueSerializer serializer() {
        return SyncTaskSerializer.INSTANCE;
    }
}
