package unnamed;

import kotlin.Pair;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import androidx.work.impl.WorkDatabase;

import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

/**
 * Runs one of twelve actions chosen by kind. first, second and third are cast to the types that
 * kind expects, so a mismatched triple fails with ClassCastException only when invoke runs. The
 * kinds that nothing in the build constructs are in DispatchTask2OtherKinds.
 */
public final class DispatchTask2 implements ActionCallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DispatchTask2(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        int kind = this.kind;
        Object result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (kind) {
            // kind 0: see DispatchTask2OtherKinds
            case 1:
                SyncTaskStore syncTaskStore = (SyncTaskStore) first;
                SyncTask syncTask = (SyncTask) second;
                Transformer transformer = (Transformer) third;
                // Only the first stored task with a matching id is considered.
                Iterator it = syncTaskStore.listTasks().iterator();
                // first stored task with the same id, or null
                Object match = null;
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((SyncTask) next).id == syncTask.id) {
                        match = next;
                        break;
                    }
                }
                SyncTask storedTask = (SyncTask) match;
                // Null when no stored task matches or its owner device differs. Otherwise the
                // transformer receives the stored copy, not the passed task, and its result is
                // saved.
                return (storedTask == null || !ColorUtils.nullSafeEquals(storedTask.ownerDeviceId, syncTask.ownerDeviceId)) ? result : syncTaskStore.saveTask((SyncTask) transformer.transform(storedTask));
            // kind 2: see DispatchTask2OtherKinds
            case 3:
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
            case 4:
                TaskManager resumingManager = (TaskManager) first;
                CacheEntry resumedEntry = (CacheEntry) second;
                pm7 shownState = (pm7) third;
                int index = TaskResultScreen.DEFAULT_INDEX;
                // The shown flag is set before resuming, so it is already true when resumeAll
                // runs.
                shownState.setValue(Boolean.TRUE);
                resumingManager.resumeAll(CollectionsKt2.listOf(resumedEntry.key));
                return unitValue;
            // kind 5: see DispatchTask2OtherKinds
            // kind 6: see DispatchTask2OtherKinds
            // kind 7: see DispatchTask2OtherKinds
            // kind 8: see DispatchTask2OtherKinds
            // kind 9: see DispatchTask2OtherKinds
            // kind 10: see DispatchTask2OtherKinds
            // kinds above 10 (default): see DispatchTask2OtherKinds
        }
        throw new IllegalStateException("kind " + kind);
    }
}
