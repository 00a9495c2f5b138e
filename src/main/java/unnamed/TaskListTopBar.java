package unnamed;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The top bar of the task list (kind 2): back, or the selection count with select-all and close. */
public final class TaskListTopBar implements Function2 {
    public final List sortedTasks;
    public final pm7 selectionMode;
    public final pm7 selectedIds;
    public final vc0 navigator;
    public final List visibleTasks;
    public final int kind;

    public TaskListTopBar(List sortedTasks, pm7 selectionMode, pm7 selectedIds, vc0 navigator, List visibleTasks, int kind) {
        this.sortedTasks = sortedTasks;
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.navigator = navigator;
        this.visibleTasks = visibleTasks;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        TaskUi.taskListTopBar(this.sortedTasks, this.selectionMode, this.selectedIds, this.navigator, this.visibleTasks,
                ComposeBridge.composer(composer), 0);
        return Unit.INSTANCE;
    }
}
