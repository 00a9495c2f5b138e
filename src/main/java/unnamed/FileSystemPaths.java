package unnamed;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import java.util.List;
import java.util.ListIterator;
import java.util.Set;

/**
 * The local notifications the app posts for itself (requests from devices, sync runs, reminders),
 * newest first, with a version that is bumped on every change so the notification screen
 * re-reads the list, and the key of the notification to bring into view.
 */
public final class FileSystemPaths {
    /** The notifications, newest first. */
    public final CacheList notifications = new CacheList();
    /** The same list, under the name the notification screen reads. */
    public final CacheList cache = this.notifications;
    /** The same list, under the name the home screen counts unread notifications in. */
    public final CacheList entries = this.notifications;
    /** Key of the notification the screen should open and scroll to, or null. */
    public final SnapshotValueCell pathState = new SnapshotValueCell(null, SnapshotStateKt.structuralEqualityPolicy());
    /** The same key, under the name the notification router sets it by when it opens the screen. */
    public final SnapshotValueCell lastMessage = this.pathState;
    /** Keys handled while the screen was away; callers add to it. */
    public final MutableState pathSet = SnapshotStateKt.mutableStateOf(kotlin.collections.SetsKt.emptySet(), SnapshotStateKt.structuralEqualityPolicy());
    private final MutableState version = SnapshotStateKt.mutableStateOf(0L, SnapshotStateKt.structuralEqualityPolicy());

    private List list() {
        return (List) this.notifications;
    }

    /** Posts a notification; one with the same id is replaced and moves to the top. */
    public final void addNotification(NotificationData notification) {
        notification.getClass();
        List list = list();
        ListIterator iterator = list.listIterator();
        while (iterator.hasNext()) {
            if (((NotificationData) iterator.next()).id == notification.id) {
                iterator.remove();
            }
        }
        list.add(0, notification);
        onChanged();
    }

    /** Marks the notification with this id read; nothing happens when it is absent or already read. */
    public final void markRead(long id) {
        List list = list();
        for (int i = 0; i < list.size(); i++) {
            NotificationData data = (NotificationData) list.get(i);
            if (data.id == id) {
                if (!data.read) {
                    list.set(i, data.markedRead());
                    onChanged();
                }
                return;
            }
        }
    }

    /** Marks the notifications with these ids read (read true) or unread; the list changes once. */
    public final void setMarked(Set ids, boolean read) {
        List list = list();
        boolean changed = false;
        for (int i = 0; i < list.size(); i++) {
            NotificationData data = (NotificationData) list.get(i);
            if (data.read != read && ids.contains(data.id)) {
                list.set(i, new NotificationData(data.id, data.title, data.body, data.timestamp, data.level, data.category, data.extras, data.flags,
                    data.titleMessage, data.bodyMessage, data.categoryMessage, read));
                changed = true;
            }
        }
        if (changed) {
            onChanged();
        }
    }

    /** The notification with this id (the absolute hash of its key) has been handled: it is read. */
    public final void setNotificationId(int id) {
        markRead(id);
    }

    /** Records that the list changed. */
    public final void onChanged() {
        this.version.setValue((Long) this.version.getValue() + 1L);
    }

    /** The version, under the name the home screen keys its count on. */
    public final long entriesRevision() {
        return getVersion();
    }

    public final long getVersion() {
        return (Long) this.version.getValue();
    }
}
