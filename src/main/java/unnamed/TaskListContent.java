package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScope;

/**
 * The page content of the task list: the status tabs and a card for each visible task (kind 0).
 * Kind 1 is the page content of the network list: a row for each shown entry (NetworkListParts.listBody).
 */
public final class TaskListContent implements Function3 {
    public final List visibleTasks;
    public final pm7 flagsState;
    public final Map inputsById;
    public final pm7 countsState;
    public final TaskManager taskManager;
    public final Object storageRepository;
    public final pm7 statusFilter;
    public final List sortedTasks;
    public final TaskListSnapshot snapshot;
    public final MutableScreenState selectionMode;
    public final pm7 selectedIds;
    public final pm7 selectedTask;
    public final MutableScreenState selectedKeys;
    public final Context3 navigator;
    public final CoroutineScope scope;
    public final NetworkStore networkStore;
    public final BooleanState sortedEntries;
    public final BooleanState selectionSummary;
    public final BooleanState selectionFlag;
    public final BooleanState storeProjection;
    public final Notifier notifier;
    public final MutableScreenState pendingEntry;
    public final int kind;

    public TaskListContent(List visibleTasks, pm7 flagsState, Map inputsById, pm7 countsState, TaskManager taskManager,
            Object storageRepository, pm7 statusFilter, List sortedTasks, TaskListSnapshot snapshot,
            pm7 selectionMode, pm7 selectedIds, pm7 selectedTask) {
        this.visibleTasks = visibleTasks;
        this.flagsState = flagsState;
        this.inputsById = inputsById;
        this.countsState = countsState;
        this.taskManager = taskManager;
        this.storageRepository = storageRepository;
        this.statusFilter = statusFilter;
        this.sortedTasks = sortedTasks;
        this.snapshot = snapshot;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.selectedTask = selectedTask;
        this.selectedKeys = null;
        this.navigator = null;
        this.scope = null;
        this.networkStore = null;
        this.sortedEntries = null;
        this.selectionSummary = null;
        this.selectionFlag = null;
        this.storeProjection = null;
        this.notifier = null;
        this.pendingEntry = null;
        this.kind = 0;
    }

    public TaskListContent(MutableScreenState selectedKeys, MutableScreenState selectionMode, Context3 navigator,
            CoroutineScope scope, NetworkStore networkStore, StorageRepository storageRepository, BooleanState sortedEntries,
            BooleanState selectionSummary, BooleanState selectionFlag, BooleanState storeProjection, Notifier notifier,
            MutableScreenState pendingEntry) {
        this.visibleTasks = null;
        this.flagsState = null;
        this.inputsById = null;
        this.countsState = null;
        this.taskManager = null;
        this.storageRepository = storageRepository;
        this.statusFilter = null;
        this.sortedTasks = null;
        this.snapshot = null;
        this.selectionMode = selectionMode;
        this.selectedIds = null;
        this.selectedTask = null;
        this.selectedKeys = selectedKeys;
        this.navigator = navigator;
        this.scope = scope;
        this.networkStore = networkStore;
        this.sortedEntries = sortedEntries;
        this.selectionSummary = selectionSummary;
        this.selectionFlag = selectionFlag;
        this.storeProjection = storeProjection;
        this.notifier = notifier;
        this.pendingEntry = pendingEntry;
        this.kind = 1;
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        if (this.kind == 1) {
            NetworkListParts.listBody((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding),
                    (List) this.sortedEntries.getValue(), this.selectedKeys, this.selectionMode,
                    (Set) this.storeProjection.getValue(), this.navigator, this.pendingEntry, ComposeBridge.composer(composer), 0);
            return UnitValue.INSTANCE;
        }
        TaskRows rows = new TaskRows(this.visibleTasks, this.inputsById, this.taskManager,
                (StorageRepository) this.storageRepository, this.flagsState, this.countsState, (pm7) this.selectionMode,
                this.selectedIds, this.selectedTask);
        TaskUi.taskListContent((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding),
                this.visibleTasks, this.statusFilter, this.snapshot, rows, ComposeBridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
