package com.teldalor.ui.screen.task;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

import unnamed.ag1;
import unnamed.bk6;
import unnamed.StorageRepository;
import unnamed.LambdaDispatch;
import unnamed.JobId;
import unnamed.dg1;
import unnamed.Unreachable;
import unnamed.f00;
import unnamed.f65;
import unnamed.EmptyMaps;
import unnamed.gz;
import unnamed.h0a;
import unnamed.hz;
import unnamed.ib6;
import unnamed.TaskDetailDialogKt;
import unnamed.l95;
import unnamed.TaskListTopBar;
import unnamed.EntryStatus;
import unnamed.MapsKt;
import unnamed.TaskListContent;
import unnamed.EmptySet;
import unnamed.ov6;
import unnamed.TaskFailureCountInput;
import unnamed.p91;
import unnamed.pm7;
import unnamed.TaskListSnapshot;
import unnamed.q26;
import unnamed.WebRtcRoomEditCoroutine;
import unnamed.ComposeLambda4;
import unnamed.rk6;
import unnamed.ry;
import unnamed.sf8;
import unnamed.CacheEntry;
import unnamed.CoroutineLambda2;
import unnamed.TaskManager;
import unnamed.u65;
import unnamed.vc0;
import unnamed.TaskFlagState;
import unnamed.CallbackDispatcher;
import unnamed.ScreenStateAction;
import unnamed.yl2;
import unnamed.TaskListSectionContent;
import unnamed.UpdateScope;

/**
 * Singleton with no fields: all per-screen state is held in slots of rawComposer, so the one
 * INSTANCE can serve every use.
 */
public final class TaskListScreen implements hz {
    public static final TaskListScreen INSTANCE;

    static {
        INSTANCE = new TaskListScreen();
    }

    private TaskListScreen() {
    }

    @Override
    public final void b(int changed, dg1 rawComposer) {
        l95 composer = (l95) rawComposer;
        composer.g0(1539317885);
        int skipBit = changed & 1;
        // When this check fails, nothing is built and only the restart hook at the end is
        // installed.
        if (composer.V(skipBit, skipBit != 0)) {
            vc0 navigator = ry.a(ry.a, composer);
            h0a managerScope = ib6.a(composer);
            // The null key never changes, so a new TaskManager is resolved only when managerScope
            // changes or nothing has been stored yet.
            boolean managerChanged = composer.g(null) | composer.g(managerScope);
            Object rememberedManager = composer.Q();
            Object empty = ag1.a;
            TaskManager taskManager = (TaskManager) (managerChanged || rememberedManager == empty
                    ? sf8.i(TaskManager.class, managerScope, null, null, composer) : rememberedManager);
            h0a storageScope = ib6.a(composer);
            boolean storageChanged = composer.g(null) | composer.g(storageScope);
            Object rememberedStorage = composer.Q();
            StorageRepository storageRepository = (StorageRepository) (storageChanged || rememberedStorage == empty
                    ? sf8.i(StorageRepository.class, storageScope, null, null, composer) : rememberedStorage);
            // These four holders are created once and then reused. Their starting values are: no
            // task open, no status filter, selection mode off, and the id set EmptySet.c.
            Object selectedTaskSlot = composer.Q();
            if (selectedTaskSlot == empty) {
                selectedTaskSlot = rk6.z(null);
                composer.o0(selectedTaskSlot);
            }
            pm7 selectedTask = (pm7) selectedTaskSlot;
            Object statusFilterSlot = composer.Q();
            if (statusFilterSlot == empty) {
                statusFilterSlot = rk6.z(null);
                composer.o0(statusFilterSlot);
            }
            pm7 statusFilter = (pm7) statusFilterSlot;
            Object selectionModeSlot = composer.Q();
            if (selectionModeSlot == empty) {
                selectionModeSlot = rk6.z(Boolean.FALSE);
                composer.o0(selectionModeSlot);
            }
            pm7 selectionMode = (pm7) selectionModeSlot;
            Object selectedIdsSlot = composer.Q();
            if (selectedIdsSlot == empty) {
                selectedIdsSlot = rk6.z(EmptySet.c);
                composer.o0(selectedIdsSlot);
            }
            pm7 selectedIds = (pm7) selectedIdsSlot;
            // The snapshot is keyed only on the manager's revision. A change to tasks that does
            // not move the revision is not re-sorted here.
            boolean revisionChanged = composer.e(taskManager.revision.i());
            Object snapshotSlot = composer.Q();
            if (revisionChanged || snapshotSlot == empty) {
                SnapshotStateList tasks = taskManager.tasks;
                ArrayList leadingTasks = new ArrayList<>();
                ArrayList otherTasks = new ArrayList<>();
                int size = tasks.size();
                HashMap byId = new HashMap<>(size);
                ListIterator iterator = tasks.listIterator();
                // Only ordinals 1 and 2 are tallied. The leading count is taken from the list
                // size, and ordinal 0 is not counted.
                int ordinalOneCount = 0;
                int ordinalTwoCount = 0;
                // Tasks whose status has ordinal 3 are listed first, all others follow.
                while (iterator.hasNext()) {
                    CacheEntry entry = (CacheEntry) iterator.next();
                    // If two entries share an id, the later one wins in byId, but both stay in the
                    // list.
                    byId.put(entry.id, entry);
                    int ordinal = entry.status.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any ordinal above 3 hits Unreachable.raise() and returns, so
                                // nothing is stored or drawn on this call.
                                if (ordinal != 3) {
                                    Unreachable.raise();
                                    return;
                                }
                                leadingTasks.add(entry);
                            } else {
                                ordinalTwoCount++;
                                otherTasks.add(entry);
                            }
                        } else {
                            ordinalOneCount++;
                            otherTasks.add(entry);
                        }
                    } else {
                        otherTasks.add(entry);
                    }
                }
                // Order within each group is kept. Statuses [0,3,1,3,2] become [3,3,0,1,2], with
                // leadingCount 2, ordinalOneCount 1 and ordinalTwoCount 1.
                int count = tasks.size();
                ov6 ordered = new ov6(count);
                ordered.addAll(leadingTasks);
                ordered.addAll(otherTasks);
                ov6 built = p91.q(ordered);
                int leadingCount = leadingTasks.size();
                TaskListSnapshot created = new TaskListSnapshot(built, byId, leadingCount, ordinalOneCount,
                        ordinalTwoCount);
                composer.o0(created);
                snapshotSlot = created;
            }
            TaskListSnapshot snapshot = (TaskListSnapshot) snapshotSlot;
            List sortedTasks = snapshot.tasks;
            HashMap tasksById = snapshot.tasksById;
            int capacity = p91.t(sortedTasks, 10);
            ArrayList countInputs = new ArrayList<>(capacity);
            // These inputs are rebuilt on every call, not cached, so attempt counts changed in
            // taskManager show up on the next call.
            for (CacheEntry entry : (List<CacheEntry>) sortedTasks) {
                long id = entry.id;
                int progress = entry.getProgress();
                long key = entry.id;
                Integer attempts = taskManager.attemptCounts.get(key);
                // A task with no recorded attempts counts as 0.
                int attemptCount = attempts != null ? attempts.intValue() : 0;
                countInputs.add(new TaskFailureCountInput(id, progress, attemptCount));
            }
            boolean inputsChanged = composer.g(countInputs);
            Object inputsByIdSlot = composer.Q();
            if (inputsChanged || inputsByIdSlot == empty) {
                int mapCapacity = MapsKt.P(p91.t(countInputs, 10));
                // Capacity never goes below 16. If an id repeats, the later input replaces the
                // earlier one but keeps the first insertion position.
                int initialCapacity = mapCapacity < 16 ? 16 : mapCapacity;
                LinkedHashMap builtMap = new LinkedHashMap<>(initialCapacity);
                inputsByIdSlot = builtMap;
                int inputCount = countInputs.size();
                int index = 0;
                while (index < inputCount) {
                    Object input = countInputs.get(index);
                    index++;
                    builtMap.put(((TaskFailureCountInput) input).taskKey, input);
                }
                composer.o0(inputsByIdSlot);
            }
            Map inputsById = (Map) inputsByIdSlot;
            // The producer is recreated whenever the snapshot, the inputs or the manager instance
            // change.
            boolean countsKeyChanged = composer.i(snapshot) | composer.i(countInputs) | composer.i(taskManager);
            Object countsProducerSlot = composer.Q();
            if (countsKeyChanged || countsProducerSlot == empty) {
                countsProducerSlot = new WebRtcRoomEditCoroutine(snapshot, countInputs, taskManager, null, 7);
                composer.o0(countsProducerSlot);
            }
            u65 countsProducer = (u65) countsProducerSlot;
            EmptyMaps emptyMap = EmptyMaps.c;
            // countsState starts from emptyMap.
            pm7 countsState = bk6.X(emptyMap, countInputs, countsProducer, composer, 6);
            boolean tasksChanged = composer.g(sortedTasks);
            Object failedSlot = composer.Q();
            JobId download = JobId.Download;
            // FAILURE tasks of type Download are left out of the failed list.
            if (tasksChanged || failedSlot == empty) {
                ArrayList failed = new ArrayList<>();
                failedSlot = failed;
                Iterator iterator = sortedTasks.iterator();
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    CacheEntry entry = (CacheEntry) item;
                    if (entry.status == EntryStatus.FAILURE && entry.type != download) {
                        failed.add(item);
                    }
                }
                composer.o0(failedSlot);
            }
            List failedTasks = (List) failedSlot;
            // Flags start as two empty maps.
            TaskFlagState initialFlags = new TaskFlagState(emptyMap, emptyMap);
            boolean failedChanged = composer.i(failedTasks) | composer.i(taskManager);
            Object flagsProducerSlot = composer.Q();
            if (failedChanged || flagsProducerSlot == empty) {
                flagsProducerSlot = new WebRtcRoomEditCoroutine(failedTasks, taskManager, null);
                composer.o0(flagsProducerSlot);
            }
            u65 flagsProducer = (u65) flagsProducerSlot;
            pm7 flagsState = bk6.X(initialFlags, failedTasks, flagsProducer, composer, 0);
            EntryStatus filterValue = (EntryStatus) statusFilter.getValue();
            boolean sortedChanged = composer.g(sortedTasks);
            // The filter is keyed by ordinal, with -1 for no filter, so clearing the filter and
            // choosing the first status count as different keys.
            boolean filterChanged = composer.e(filterValue == null ? -1 : filterValue.ordinal()) | sortedChanged;
            Object visibleSlot = composer.Q();
            if (filterChanged || visibleSlot == empty) {
                EntryStatus currentFilter = (EntryStatus) statusFilter.getValue();
                if (currentFilter != null) {
                    ArrayList filtered = new ArrayList<>();
                    visibleSlot = filtered;
                    Iterator iterator = sortedTasks.iterator();
                    while (iterator.hasNext()) {
                        Object item = iterator.next();
                        if (((CacheEntry) item).status == currentFilter) {
                            filtered.add(item);
                        }
                    }
                } else {
                    // With no filter, the visible list is the sorted list itself rather than a
                    // filtered copy.
                    visibleSlot = sortedTasks;
                }
                composer.o0(visibleSlot);
            }
            List visibleTasks = (List) visibleSlot;
            Set selectedIdValues = (Set) selectedIds.getValue();
            boolean byIdChanged = composer.g(tasksById);
            boolean selectionChanged = composer.g(selectedIdValues) | byIdChanged;
            Object selectedSlot = composer.Q();
            // Ids whose task is no longer in tasksById are skipped. They stay in selectedIds but
            // produce no entry here.
            if (selectionChanged || selectedSlot == empty) {
                Iterable ids = (Set) selectedIds.getValue();
                ArrayList selected = new ArrayList<>();
                selectedSlot = selected;
                for (Number number : (Iterable<Number>) ids) {
                    CacheEntry entry = (CacheEntry) tasksById.get(number.longValue());
                    if (entry != null) {
                        selected.add(entry);
                    }
                }
                composer.o0(selectedSlot);
            }
            List selectedTasks = (List) selectedSlot;
            boolean selectedForLoading = composer.g(selectedTasks);
            Object anyLoadingSlot = composer.Q();
            if (selectedForLoading || anyLoadingSlot == empty) {
                boolean found = false;
                // An empty selection gives false without iterating.
                if (selectedTasks == null || !selectedTasks.isEmpty()) {
                    Iterator iterator = selectedTasks.iterator();
                    while (iterator.hasNext()) {
                        CacheEntry entry = (CacheEntry) iterator.next();
                        // Download-type tasks do not count as loading. The paused check below does
                        // not exclude them.
                        if (entry.status == EntryStatus.LOADING && entry.type != download) {
                            found = true;
                            break;
                        }
                    }
                }
                anyLoadingSlot = found;
                composer.o0(anyLoadingSlot);
            }
            boolean anyLoading = (Boolean) anyLoadingSlot;
            boolean selectedForPause = composer.g(selectedTasks);
            Object anyPausedSlot = composer.Q();
            if (selectedForPause || anyPausedSlot == empty) {
                boolean found = false;
                if (selectedTasks == null || !selectedTasks.isEmpty()) {
                    Iterator iterator = selectedTasks.iterator();
                    while (iterator.hasNext()) {
                        if (((CacheEntry) iterator.next()).status == EntryStatus.PAUSE) {
                            found = true;
                            break;
                        }
                    }
                }
                anyPausedSlot = found;
                composer.o0(anyPausedSlot);
            }
            boolean anyPaused = (Boolean) anyPausedSlot;
            Map flags = ((TaskFlagState) flagsState.getValue()).flagsById;
            boolean selectedForFlags = composer.g(selectedTasks);
            // This value is keyed on the flags map as well as the selection, so a change to a flag
            // alone still updates the result.
            boolean flagsChanged = composer.g(flags) | selectedForFlags;
            Object anyFlaggedSlot = composer.Q();
            if (flagsChanged || anyFlaggedSlot == empty) {
                boolean found = false;
                if (selectedTasks == null || !selectedTasks.isEmpty()) {
                    Iterator iterator = selectedTasks.iterator();
                    while (iterator.hasNext()) {
                        CacheEntry entry = (CacheEntry) iterator.next();
                        // Flags are read from flagsState for each entry. An id that is missing
                        // from the map does not count as flagged.
                        Map currentFlags = ((TaskFlagState) flagsState.getValue()).flagsById;
                        if (q26.q(currentFlags.get(entry.id), Boolean.TRUE)) {
                            found = true;
                            break;
                        }
                    }
                }
                anyFlaggedSlot = found;
                composer.o0(anyFlaggedSlot);
            }
            boolean anyFlagged = (Boolean) anyFlaggedSlot;
            Integer visibleCount = visibleTasks.size();
            Boolean selecting = ((Boolean) selectionMode.getValue()).booleanValue();
            // The effect object is recreated only when the visibleTasks instance changes. Its
            // other keys are the visible count and the selection mode.
            boolean visibleChanged = composer.i(visibleTasks);
            Object selectionEffectSlot = composer.Q();
            if (visibleChanged || selectionEffectSlot == empty) {
                selectionEffectSlot = new CoroutineLambda2(visibleTasks, selectionMode, selectedIds, null, 26);
                composer.o0(selectionEffectSlot);
            }
            f00.j(visibleCount, selecting, (u65) selectionEffectSlot, composer);
            ComposeLambda4 topBar = yl2.N(-1339636056,
                    new TaskListTopBar(sortedTasks, selectionMode, selectedIds, navigator, visibleTasks, 2), composer);
            ComposeLambda4 selectionActions = yl2.N(-484290299, new TaskListSectionContent(selectionMode, selectedIds, anyLoading,
                    selectedTasks, taskManager, anyPaused, anyFlagged, storageRepository), composer);
            ComposeLambda4 content = yl2.N(321379093, new TaskListContent(visibleTasks, flagsState, inputsById, countsState,
                    taskManager, storageRepository, statusFilter, sortedTasks, snapshot, selectionMode, selectedIds,
                    selectedTask), composer);
            gz.a(null, topBar, null, null, selectionActions, 0, 0L, 0L, null, null, content, composer, 24624, 1005);
            // The dialog shows only while selectedTask holds a task.
            if ((CacheEntry) selectedTask.getValue() != null) {
                composer.e0(468923341);
                CacheEntry shownTask = (CacheEntry) selectedTask.getValue();
                Object dismissSlot = composer.Q();
                if (dismissSlot == empty) {
                    // This captures only the selectedTask holder, so it is created once. The open
                    // action below also captures navigator, so it is rebuilt when navigator
                    // changes.
                    dismissSlot = new ScreenStateAction(23, selectedTask);
                    composer.o0(dismissSlot);
                }
                f65 onDismiss = (f65) dismissSlot;
                boolean navigatorChanged = composer.i(navigator);
                Object openSlot = composer.Q();
                if (navigatorChanged || openSlot == empty) {
                    openSlot = new CallbackDispatcher(28, navigator, selectedTask);
                    composer.o0(openSlot);
                }
                TaskDetailDialogKt.TaskDetailDialog(shownTask, onDismiss, (f65) openSlot, composer,
                        CacheEntry.$stable | 0x30);
                composer.r(false);
            } else {
                composer.e0(469223173);
                composer.r(false);
            }
        } else {
            composer.Y();
        }
        UpdateScope restartScope = composer.v();
        if (restartScope != null) {
            // The restart hook re-runs this method with the same changed value.
            restartScope.d = new LambdaDispatch(changed, 24, this);
        }
    }
}
