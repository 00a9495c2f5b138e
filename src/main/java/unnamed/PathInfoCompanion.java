package unnamed;

public final class PathInfoCompanion {
    /**
     * Always returns the shared serializer instance. No new object is created per call.
     */
    public final ValueSerializer serializer() {
        return PathInfoSerializer.INSTANCE;
    }
}
