package unnamed;

import com.teldalor.ui.screen.task.TaskResultScreen;

/** The click of the task result screen's back button: goes back one screen. */
public final class TaskResultBack implements ActionCallback {
    public final Context3 navigator;

    public TaskResultBack(Context3 navigator) {
        this.navigator = navigator;
    }

    @Override
    public final Object invoke() {
        UnitValue unit = UnitValue.INSTANCE;
        Context3 navigator = this.navigator;
                int i = TaskResultScreen.DEFAULT_INDEX;
                navigator.goBack();
                return unit;
    }
}
