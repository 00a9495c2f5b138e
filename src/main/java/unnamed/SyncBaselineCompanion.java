package unnamed;

/**
 * The companion of SyncBaseline: hands out its serializer.
 */
public final class SyncBaselineCompanion {
    public final ValueSerializer serializer() {
        return SyncBaselineSerializer.INSTANCE;
    }
}
