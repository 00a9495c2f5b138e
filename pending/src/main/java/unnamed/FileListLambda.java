/*
 * A multi-purpose callback whose invoke runs one of three actions chosen by $$id, using ten
 * generic slots differently for each action. Action 0 flips a boolean state and launches a refresh
 * coroutine over a map, content path and sync requester. Action 1 resets filter, sort and
 * selection states and dismisses any shown snackbar. Any other id filters a list of sync tasks by
 * a query and by filter values read from the screen states at call time.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FileListLambda implements ActionCallback {
    /**
     * 0 selects the refresh toggle, 1 the reset, and anything else the task filter; the first
     * constructor always sets 0.
     */
    public final int $$id;
    /**
     * Holds a CoroutineScope for 0, a SelectionStateList for 1, and otherwise the List of tasks to
     * filter.
     */
    public final Object component1;
    /**
     * Holds the refresh Map for 0, a Notifier for 1, and otherwise the query String.
     */
    public final Object component2;
    /**
     * Holds the toggled Boolean for 0, a nullable Set that is checked and then cleared for 1, and
     * otherwise the task-state filter.
     */
    public final MutableScreenState component3;
    public final MutableScreenState component4;
    public final MutableScreenState component5;
    public final MutableScreenState component6;
    public final MutableScreenState component7;
    public final MutableScreenState component8;
    /**
     * Hold the ContentPath and SyncRequester for 0; for the other ids they hold screen states (for
     * filtering, the path-search toggle and the category).
     */
    public final Object component9;
    public final Object component10;

    /**
     * Arguments go into slots out of order (scope in 1, map in 2, path in 9, requester in 10) to
     * match the casts in case 0.
     */
    public FileListLambda(CoroutineScope coroutineScope, MutableScreenState mutableScreenState, Map map, ContentPath contentPath, SyncRequester syncRequester, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, MutableScreenState mutableScreenState5, MutableScreenState mutableScreenState6) {
        this.$$id = 0;
        this.component1 = coroutineScope;
        this.component3 = mutableScreenState;
        this.component2 = map;
        this.component9 = contentPath;
        this.component10 = syncRequester;
        this.component4 = mutableScreenState2;
        this.component5 = mutableScreenState3;
        this.component6 = mutableScreenState4;
        this.component7 = mutableScreenState5;
        this.component8 = mutableScreenState6;
    }

    public FileListLambda(Object obj, Object obj2, MutableScreenState mutableScreenState, MutableScreenState mutableScreenState2, MutableScreenState mutableScreenState3, MutableScreenState mutableScreenState4, MutableScreenState mutableScreenState5, MutableScreenState mutableScreenState6, MutableScreenState mutableScreenState7, MutableScreenState mutableScreenState8, int i) {
        this.$$id = i;
        this.component1 = obj;
        this.component2 = obj2;
        this.component3 = mutableScreenState;
        this.component4 = mutableScreenState2;
        this.component5 = mutableScreenState3;
        this.component6 = mutableScreenState4;
        this.component7 = mutableScreenState5;
        this.component8 = mutableScreenState6;
        this.component9 = mutableScreenState7;
        this.component10 = mutableScreenState8;
    }

    @Override // unnamed.ActionCallback
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        switch (this.$$id) {
            case 0: {
                CoroutineScope coroutineScope = (CoroutineScope) this.component1;
                Map map = (Map) this.component2;
                ContentPath contentPath = (ContentPath) this.component9;
                SyncRequester syncRequester = (SyncRequester) this.component10;
                // The flag flips synchronously, before the refresh coroutine is launched.
                this.component3.setValue(!(Boolean) this.component3.getValue());
                // Launches on the stored scope a refresh lambda built from the map, path,
                // requester and states 4 to 8.
                SyncUtilsKt.createStateFlowDefaults(coroutineScope, null, null, new RefreshSuspendLambda(map, contentPath, syncRequester, this.component4, this.component5, this.component6, this.component7, this.component8, null, 1), 3);
                return unit;
            }
            case 1: {
                SelectionStateList selectionStateList = (SelectionStateList) this.component1;
                Notifier notifier = (Notifier) this.component2;
                MutableScreenState mutableScreenState = (MutableScreenState) this.component9;
                MutableScreenState mutableScreenState2 = (MutableScreenState) this.component10;
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                // Checked before component3 is cleared below: a non-null set turns component4 on,
                // and a null one leaves component4 as it was.
                if ((Set) this.component3.getValue() != null) {
                    this.component4.setValue(Boolean.TRUE);
                }
                // Flags 5, 9 and 10 become false, 6, 7 and 3 become null, the sort becomes NONE,
                // and then the selection list is cleared.
                Boolean off = Boolean.FALSE;
                this.component5.setValue(off);
                this.component6.setValue(null);
                this.component7.setValue(null);
                this.component3.setValue(null);
                this.component8.setValue(FileSortOption.NONE);
                mutableScreenState.setValue(off);
                mutableScreenState2.setValue(off);
                selectionStateList.clear();
                // Only a snackbar that is currently shown is dismissed; when none is shown,
                // nothing happens.
                androidx.compose.material3.SnackbarData dismissibleHandleCurrentHandle = notifier.currentHandle();
                if (dismissibleHandleCurrentHandle != null) {
                    dismissibleHandleCurrentHandle.dismiss();
                }
                return unit;
            }
            default: {
                Iterable iterable = (List) this.component1;
                String query = (String) this.component2;
                ReadableState pathSearchState = (MutableScreenState) this.component9;
                ReadableState categoryState = (MutableScreenState) this.component10;
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                // A task is kept only when every check below accepts it.
                ArrayList list = new ArrayList<>();
                for (Object item : iterable) {
                    SyncTask task = (SyncTask) item;
                    // Task-state ordinal 0 accepts every task, 1 needs a non-Manual schedule and
                    // enabled, 2 a non-Manual schedule and disabled. A Manual task therefore
                    // passes only with 0.
                    int ordinal = ((TaskStateFilter) this.component3.getValue()).ordinal();
                    ScheduleType manual = ScheduleType.Manual;
                    int textMatch = 0;
                    int stateMatch;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2) {
                                // Any other ordinal here, or in the status and schedule checks,
                                // calls BranchErrors.noMatch; if that returns, the loop stops and
                                // null is returned.
                                BranchErrors.noMatch();
                                list = null;
                                break;
                            }
                            if (task.schedule != manual && !task.enabled) {
                                stateMatch = 1;
                            } else {
                                stateMatch = 0;
                            }
                        } else if (task.schedule != manual && task.enabled) {
                            stateMatch = 1;
                        } else {
                            stateMatch = 0;
                        }
                    } else {
                        stateMatch = 1;
                    }
                    RunStatusFilter statusFilter = (RunStatusFilter) this.component4.getValue();
                    RunStatus lastStatus = task.lastStatus;
                    DefaultsTable defaults = SyncTaskDefaults.DEFAULTS;
                    // Status ordinal 0 accepts every task, 1 needs Running or Queued, 2 needs
                    // Success, and 3 needs Failure, PartialSuccess or Canceled.
                    int statusOrdinal = statusFilter.ordinal();
                    int statusMatch = 1;
                    if (statusOrdinal != 0) {
                        if (statusOrdinal != 1) {
                            if (statusOrdinal != 2) {
                                if (statusOrdinal != 3) {
                                    BranchErrors.noMatch();
                                    list = null;
                                    break;
                                }
                                if (lastStatus == RunStatus.Failure || lastStatus == RunStatus.PartialSuccess || lastStatus == RunStatus.Canceled) {
                                    statusMatch = 1;
                                } else {
                                    statusMatch = 0;
                                }
                            } else if (lastStatus == RunStatus.Success) {
                                statusMatch = 1;
                            } else {
                                statusMatch = 0;
                            }
                        } else if (lastStatus == RunStatus.Running || lastStatus == RunStatus.Queued) {
                            statusMatch = 1;
                        } else {
                            statusMatch = 0;
                        }
                    }
                    ScheduleFilter scheduleFilter = (ScheduleFilter) this.component5.getValue();
                    ScheduleType schedule = task.schedule;
                    // Schedule ordinal 0 accepts every task; 1 to 4 need exactly Manual, Interval,
                    // Daily or Weekly in turn.
                    int scheduleOrdinal = scheduleFilter.ordinal();
                    int scheduleMatch = 1;
                    if (scheduleOrdinal != 0) {
                        if (scheduleOrdinal != 1) {
                            if (scheduleOrdinal != 2) {
                                if (scheduleOrdinal != 3) {
                                    if (scheduleOrdinal != 4) {
                                        BranchErrors.noMatch();
                                        list = null;
                                        break;
                                    }
                                    if (schedule != ScheduleType.Weekly) {
                                        scheduleMatch = 0;
                                    } else {
                                        scheduleMatch = 1;
                                    }
                                } else if (schedule != ScheduleType.Daily) {
                                    scheduleMatch = 0;
                                } else {
                                    scheduleMatch = 1;
                                }
                            } else if (schedule != ScheduleType.Interval) {
                                scheduleMatch = 0;
                            } else {
                                scheduleMatch = 1;
                            }
                        } else if (schedule != manual) {
                            scheduleMatch = 0;
                        } else {
                            scheduleMatch = 1;
                        }
                    }
                    EndpointFilter sourceFilter = (EndpointFilter) this.component6.getValue();
                    EndpointType sourceType = task.sourceType;
                    EndpointType wantedSource = sourceFilter.type;
                    int sourceMatch;
                    // A null wanted type accepts any source; otherwise the task's sourceType must
                    // equal it.
                    if (wantedSource != null && wantedSource != sourceType) {
                        sourceMatch = 0;
                    } else {
                        sourceMatch = 1;
                    }
                    EndpointFilter targetFilter = (EndpointFilter) this.component7.getValue();
                    EndpointType targetType = task.targetType;
                    EndpointType wantedTarget = targetFilter.type;
                    // Applies the same rule to the target endpoint.
                    int targetMatch = wantedTarget != null && wantedTarget != targetType ? 0 : 1;
                    // A blank query matches every task. Otherwise an enabled mode must find it:
                    // the name mode (component8) or the path mode (component9). With both off, a
                    // non-blank query matches nothing.
                    if (!StringHelpers.isBlank(query)) {
                        int nameMatch;
                        if ((Boolean) this.component8.getValue() && StringHelpers.contains(task.name, query, true)) {
                            nameMatch = 1;
                        } else {
                            nameMatch = 0;
                        }
                        // Path mode checks source path, target path, source name and target name
                        // with the true flag. Example: query "docs" keeps a task whose targetPath
                        // contains it even if its name does not.
                        int pathMatch = ((Boolean) pathSearchState.getValue()).booleanValue() && (StringHelpers.contains(task.sourcePath, query, true)
                                || StringHelpers.contains(task.targetPath, query, true) || StringHelpers.contains(task.sourceName, query, true) || StringHelpers.contains(task.targetName, query, true))
                                ? 1 : 0;
                        if (nameMatch != 0 || pathMatch != 0) {
                            textMatch = 1;
                        }
                    } else {
                        textMatch = 1;
                    }
                    // A null category accepts every task. Example: null category, state ordinal 1,
                    // status and schedule at 0, null endpoint types and a blank query add an
                    // enabled Daily task.
                    if (((TaskCategory) categoryState.getValue() == null || task.category == (TaskCategory) categoryState.getValue()) && stateMatch != 0 && statusMatch != 0
                            && scheduleMatch != 0 && sourceMatch != 0 && targetMatch != 0 && textMatch != 0) {
                        list.add(item);
                    }
                }
                // Items keep their original order; the result is null only if an unknown ordinal
                // stopped the loop.
                return list;
            }
        }
    }
}
