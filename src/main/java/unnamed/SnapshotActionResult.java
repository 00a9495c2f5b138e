package unnamed;

/**
 * What posting one notification did: whether it was added to the app's list, whether debug mode
 * held its system notification back, whether it had a system notification, whether that was
 * skipped, and whether it was shown.
 */
public final class SnapshotActionResult {
    public final boolean succeeded;
    public final boolean debugEnabled;
    public final boolean hasSystemNotification;
    public final boolean systemSkipped;
    public final boolean systemShown;

    public SnapshotActionResult(boolean succeeded, boolean debugEnabled, boolean hasSystemNotification, boolean systemSkipped,
            boolean systemShown) {
        this.succeeded = succeeded;
        this.debugEnabled = debugEnabled;
        this.hasSystemNotification = hasSystemNotification;
        this.systemSkipped = systemSkipped;
        this.systemShown = systemShown;
    }
}
