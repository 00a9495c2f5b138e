package unnamed;

import androidx.compose.runtime.snapshots.MutableSnapshot;
import androidx.compose.runtime.snapshots.Snapshot;

/**
 * The removal of a request's notifications from the notification store (moved whole from
 * SnapshotActions).
 */
public final class RequestNotificationRemoval {

    /**
     * Removes the notifications keyed by requestId in a child snapshot, applies it, then cancels
     * any scheduled system notification with the same id.
     */
    public static void runKeyedChange(final FileSystemPaths handler, String requestId) {
        Snapshot currentSnapshot = Snapshot.Companion.getCurrent();
        MutableSnapshot parentSnapshot = currentSnapshot instanceof MutableSnapshot ? (MutableSnapshot) currentSnapshot : null;
        if (parentSnapshot != null) {
            MutableSnapshot mutableSnapshot = parentSnapshot.takeNestedMutableSnapshot(null, null);
            if (mutableSnapshot != null) {
                try {
                    Snapshot previousSnapshot = mutableSnapshot.makeCurrent();
                    try {
                        int hashCode = requestId.hashCode();
                        // Math.abs(Integer.MIN_VALUE) stays negative, so that hash maps to 0. For
                        // example, a hash of -5 gives 5. The cancel call below must derive the id
                        // the same way.
                        long notificationId = hashCode == Integer.MIN_VALUE ? 0 : Math.abs(hashCode);
                        if (kotlin.collections.CollectionsKt.removeAll((java.util.List) handler.notifications, new NotificationIdMatch(notificationId))) {
                            handler.onChanged();
                        }
                    } finally {
                        mutableSnapshot.restoreCurrent(previousSnapshot);
                    }
                } catch (Throwable inner) {
                    mutableSnapshot.dispose();
                    throw inner;
                }
                mutableSnapshot.apply().check();
                mutableSnapshot.dispose();
                try {
                    // Runs only after the snapshot is applied. Its failure does not undo the
                    // removal.
                    NotificationDispatcher.cancelScheduledNotification(requestId.hashCode() != Integer.MIN_VALUE ? Math.abs(requestId.hashCode()) : 0);
                } catch (Throwable th) {
                    // Cancelling is best-effort; failures are ignored.
                }
                return;
            }
        }
        // Reached when there is no mutable current snapshot or no nested one could be taken.
        Preconditions.failState("Cannot create a mutable snapshot of an read-only snapshot");
    }
}
