package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * A tap on a task card: in selection mode it adds the task to the selection or takes it out,
 * otherwise it opens the task's details.
 */
public final class TaskSelectionAction implements q65 {
    public final pm7 selectionMode;
    public final pm7 selectedIds;
    public final pm7 selectedTask;

    public TaskSelectionAction(pm7 selectionMode, pm7 selectedIds, pm7 selectedTask) {
        this.selectionMode = selectionMode;
        this.selectedIds = selectedIds;
        this.selectedTask = selectedTask;
    }

    @Override
    public Object h(Object p1) {
        CacheEntry task = (CacheEntry) p1;
        if ((Boolean) this.selectionMode.getValue()) {
            Set ids = new LinkedHashSet((Set) this.selectedIds.getValue());
            if (!ids.remove(task.id)) {
                ids.add(task.id);
            }
            this.selectedIds.setValue(ids);
        } else {
            this.selectedTask.setValue(task);
        }
        return UnitValue.INSTANCE;
    }

    /** Starts selection mode with the task selected. */
    public void startSelection(CacheEntry task) {
        Set ids = new LinkedHashSet((Set) this.selectedIds.getValue());
        ids.add(task.id);
        this.selectedIds.setValue(ids);
        this.selectionMode.setValue(Boolean.TRUE);
    }
}
