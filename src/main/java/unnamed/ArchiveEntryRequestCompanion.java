package unnamed;

/** The companion of ArchiveEntryRequest (ArchiveEntryRequest.Companion). */
public final class ArchiveEntryRequestCompanion {
    /**
     * Always returns the shared serializer instance. No new object is created per call.
     */
    public final ValueSerializer serializer() {
        return ArchiveEntryRequestSerializer.INSTANCE;
    }
}
