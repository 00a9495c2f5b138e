package unnamed;

import com.teldalor.ui.screen.task.TaskListScreen;

/** Closes the task detail dialog of the task list: no task is shown any more. */
public final class CloseTaskDetail implements ActionCallback {
    public final MutableScreenState state;

    public CloseTaskDetail(MutableScreenState mutableScreenState) {
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        MutableScreenState mutableScreenState = this.state;
                TaskListScreen taskListScreen6 = TaskListScreen.INSTANCE;
                mutableScreenState.setValue(null);
        return UnitValue.INSTANCE;
    }
}
