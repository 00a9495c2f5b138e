package unnamed;

import java.util.Comparator;

/** Sync tasks, the latest updated first. */
public final class TasksUpdatedFirst implements Comparator {

    public TasksUpdatedFirst() {
    }

    @Override
    public final int compare(Object object0, Object object1) {
                return Long.valueOf(((SyncTask)object1).updatedAt).compareTo(((SyncTask)object0).updatedAt);
    }
}
