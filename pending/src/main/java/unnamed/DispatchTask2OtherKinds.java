/*
 * Runs one of several actions chosen by kind, casting first, second and third to the types that
 * case expects. The actions submit a download item, build sync state from stored tasks and their
 * recent runs, remove a delta listener under a lock, handle a list selection, detach a
 * pooling-container listener, choose between two callbacks, reset room status content, start a
 * room sync block, or record work progress. Most cases return UnitValue.INSTANCE, kind 0 returns
 * what submitItem returns, and the default case returns null.
 */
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

// Cases of DispatchTask2 for kinds that nothing in the build constructs; kept out of the build.
public final class DispatchTask2OtherKinds {
    /**
     * Any kind without a case here, including 1, 3, 4 and negatives, falls to the default
     * work-progress case, which throws ClassCastException unless first is a WorkProgressUpdater.
     */
    static Object invoke(final int kind, Object first, Object second, Object third) {
        Object result = null;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (kind) {
            case 0:
                DownloadScheduler downloadScheduler = (DownloadScheduler) first;
                CacheEntry cacheEntry = (CacheEntry) second;
                ChildEntry childEntry = (ChildEntry) third;
                // Submits using the cache entry's key and the child entry's id, and returns the
                // executor's result directly.
                return downloadScheduler.getExecutor().submitItem(cacheEntry.key, childEntry.id);
            case 2:
                Holder holder = (Holder) first;
                TrackResolver trackResolver = (TrackResolver) second;
                TrackListener trackListener = (TrackListener) third;
                SyncTaskStore store = trackResolver.store;
                Iterable tasks = store.listTasks();
                // Sizes the map from MapsKt.P applied to the task count, with 10 used when tasks
                // is not a Collection, and never below 16.
                int mapCapacity = MapsKt.P(CollectionsKt2.collectionSizeOrDefault(tasks, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                // A LinkedHashMap keeps tasks in listing order, so failedRuns follow that same
                // order; a repeated task id replaces the runs stored earlier for that id.
                LinkedHashMap runsByTask = new LinkedHashMap(mapCapacity);
                for (Object task : tasks) {
                    runsByTask.put(Long.valueOf(((SyncTask) task).id), store.loadRecentRuns(((SyncTask) task).id));
                }
                ArrayList failedRuns = new ArrayList();
                for (Map.Entry entry : (Set<Map.Entry>) runsByTask.entrySet()) {
                    long taskId = ((Number) entry.getKey()).longValue();
                    Iterable runs = (List) entry.getValue();
                    ArrayList rows = new ArrayList(CollectionsKt2.collectionSizeOrDefault(runs, 10));
                    for (Object run : runs) {
                        // Builds one wjc row per run from the task id, the run id and that run's
                        // failed tasks, which costs one store read per run.
                        rows.add(new wjc(Long.valueOf(taskId), Long.valueOf(((SyncRunRecord) run).runId), store.readFailedTasks(taskId, ((SyncRunRecord) run).runId)));
                    }
                    ListHelpers.addAll(failedRuns, rows);
                }
                // holder.value is set before SyncTaskStore.execute runs the dispatcher.
                holder.value = new SyncStateMachine(store, tasks, failedRuns, runsByTask, 8);
                CallbackDispatcher dispatcher = new CallbackDispatcher(25, trackResolver, trackListener);
                store.getClass();
                SyncTaskStore.execute(dispatcher);
                return unitValue;
            case 5:
                TaskManager listenerOwner = (TaskManager) first;
                Pair listenerKey = (Pair) second;
                AuthorizeRef authorizeRef = (AuthorizeRef) third;
                SnapshotLock snapshotLock = listenerOwner.lock;
                LinkedHashMap deltaListeners = listenerOwner.deltaListeners;
                // The lookup, the removal and the cleanup of an empty entry all happen while the
                // lock is held, and finally releases the lock even when one of them throws.
                snapshotLock.acquire();
                try {
                    List list = (List) deltaListeners.get(listenerKey);
                    if (list != null) {
                        list.remove(authorizeRef);
                        // Drops the key once its last listener is removed, so empty lists do not
                        // stay in the map.
                        if (list.isEmpty()) {
                            deltaListeners.remove(listenerKey);
                        }
                    }
                    return unitValue;
                } finally {
                    snapshotLock.release();
                }
            case 6:
                Transformer onSelected = (Transformer) first;
                ListItem listItem = (ListItem) second;
                ((pm7) third).setValue(Boolean.FALSE);
                onSelected.transform(listItem);
                return unitValue;
            case 7:
                View view = (HostView) first;
                AttachListener attachListener = (AttachListener) second;
                KeyManagerAdapter keyManagerAdapter = (KeyManagerAdapter) third;
                // Detaches the listener from the view and removes the adapter from the shared
                // store of the view's pooling listener.
                view.removeOnAttachStateChangeListener(attachListener);
                SharedUtils.getPoolingContainerListener(view).sharedStore.remove(keyManagerAdapter);
                return unitValue;
            case 8:
                Choice choice = (Choice) first;
                ActionCallback firstAction = (ActionCallback) second;
                ActionCallback secondAction = (ActionCallback) third;
                // Ordinal 0 runs the first action and ordinal 1 runs the second; any other ordinal
                // goes to Unreachable.fail.
                int ordinal = choice.ordinal();
                if (ordinal == 0) {
                    firstAction.invoke();
                    return unitValue;
                }
                if (ordinal == 1) {
                    secondAction.invoke();
                    return unitValue;
                }
                Unreachable.fail();
                return result;
            case 9:
                RoomSource roomSource = (RoomSource) first;
                pm7 officialState = (pm7) second;
                pm7 customState = (pm7) third;
                // Only one state is reset to default content: officialState for
                // RoomSource.Official and customState for any other source, including null.
                if (roomSource == RoomSource.Official) {
                    officialState.setValue(StatusContent.defaultContent());
                } else {
                    customState.setValue(StatusContent.defaultContent());
                }
                return unitValue;
            case 10:
                CoroutineScope scope = (CoroutineScope) first;
                SyncEngine syncEngine = (SyncEngine) second;
                WebRtcRoomProfile webRtcRoomProfile = (WebRtcRoomProfile) third;
                // Passes a RoomSyncBlock for the engine and profile, with the given scope, to
                // createStateFlowDefaults, and does not use the call's result.
                SyncUtilsKt.createStateFlowDefaults(scope, null, null, new RoomSyncBlock(syncEngine, webRtcRoomProfile, null, 2), 3);
                return unitValue;
            default:
                WorkProgressUpdater workProgressUpdater = (WorkProgressUpdater) first;
                UUID uuid = (UUID) second;
                ByteStringValue progress = (ByteStringValue) third;
                workProgressUpdater.getClass();
                // The UUID's string form serves as the work spec id for both the lookup and the
                // progress write.
                String workSpecId = uuid.toString();
                Logging logging = Logging.get();
                String tag = WorkProgressUpdater.TAG;
                logging.debug(tag, "Updating progress for " + uuid + " (" + progress + ")");
                WorkDatabase workDatabase = workProgressUpdater.workDatabase;
                workDatabase.b();
                // workDatabase.l() runs exactly once on each path: after o() on success, or in the
                // finally block after a failure has been logged and rethrown.
                try {
                    WorkSpecRecord workSpec = workDatabase.v().d(workSpecId);
                    // No spec for the id throws IllegalStateException, which the catch below logs
                    // and rethrows.
                    if (workSpec == null) {
                        throw new IllegalStateException("Calls to setProgressAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                    }
                    // Progress is written only while the spec is RUNNING; any other state logs a
                    // warning and leaves stored progress untouched.
                    if (workSpec.state == WorkInfoState.RUNNING) {
                        ProgressUpdateRunnable progressUpdateRunnable = new ProgressUpdateRunnable(workSpecId, progress);
                        ProgressDao progressDao = workDatabase.u();
                        progressDao.getClass();
                        MiscHelpers.runInTransaction(progressDao.connection, false, true, new ResumableTask2(26, progressDao, progressUpdateRunnable));
                    } else {
                        Logging.get().warning(tag, "Ignoring setProgressAsync(...). WorkSpec (" + workSpecId + ") is not in a RUNNING state.");
                    }
                    workDatabase.o();
                } catch (Throwable error) {
                    try {
                        Logging.get().error(tag, "Error updating Worker progress", error);
                        throw error;
                    } finally {
                        workDatabase.l();
                    }
                }
                workDatabase.l();
                return null;
        }
    }
}
