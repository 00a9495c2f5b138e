package unnamed;

public final class CrashInfoCompanion {
    /**
     * Always returns the shared serializer instance. No new object is created per call.
     */
    public final ValueSerializer serializer() {
        return CrashInfoSerializer.INSTANCE;
    }
}
