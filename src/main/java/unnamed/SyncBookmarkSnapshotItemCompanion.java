package unnamed;

/**
 * SyncBookmarkSnapshotItem's companion: its serializer.
 */
public final class SyncBookmarkSnapshotItemCompanion {

    public final kotlinx.serialization.KSerializer serializer() {
        return SyncBookmarkSnapshotItemSerializer.INSTANCE;
    }
}
