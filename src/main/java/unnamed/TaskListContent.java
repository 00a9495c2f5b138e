package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/** The page content of the task list: the status tabs and a card for each visible task. */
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
    public final pm7 selectionMode;
    public final pm7 selectedIds;
    public final pm7 selectedTask;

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
    }

    @Override
    public Object invoke(Object padding, Object composer, Object changed) {
        TaskRows rows = new TaskRows(this.visibleTasks, this.inputsById, this.taskManager,
                (StorageRepository) this.storageRepository, this.flagsState, this.countsState, this.selectionMode,
                this.selectedIds, this.selectedTask);
        TaskUi.taskListContent((androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(padding),
                this.visibleTasks, this.statusFilter, this.snapshot, rows, ComposeBridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
