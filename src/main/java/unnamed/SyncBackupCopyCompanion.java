package unnamed;

/**
 * The companion of SyncBackupCopy: hands out its serializer.
 */
public final class SyncBackupCopyCompanion {
    public final ValueSerializer serializer() {
        return SyncBackupCopySerializer.INSTANCE;
    }
}
