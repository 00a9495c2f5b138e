package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

import java.util.Iterator;
import java.util.List;

/** Retries the selected tasks of the task list that failed and that the task manager wants retried. */
public final class RetryFailedTasks implements ActionCallback {
    public final Object first;
    public final Object second;
    public final Object third;

    public RetryFailedTasks(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
                Iterable entries = (List) first;
                TaskManager taskManager = (TaskManager) second;
                StorageRepository storageRepository = (StorageRepository) third;
                TaskListScreen taskListScreen = TaskListScreen.INSTANCE;
                Iterator it2 = entries.iterator();
                while (it2.hasNext()) {
                    CacheEntry failedEntry = (CacheEntry) it2.next();
                    // Only entries that failed and that taskManager still wants retried are
                    // loaded. All others are skipped.
                    if (failedEntry.status == EntryStatus.FAILURE && taskManager.needsRetry(failedEntry)) {
                        storageRepository.ensureLoaded(failedEntry);
                    }
                }
                return unitValue;
    }
}
