/*
 * Handles leaving a screen. While a boolean screen state is set, the action resets local state
 * instead of leaving; otherwise it asks the callback to navigate up. The case id, fixed at
 * construction, selects the variant, and every variant returns the shared unit value. The flag and
 * target states are the objects passed in, so the writes here land in the caller's state.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.task.TaskListScreen;

public final class ManageScreenAction implements ActionCallback {
    /**
     * Chooses the branch in run: 0 through 5 have their own cases, and any other value falls to
     * the default.
     */
    public final int caseId;
    public final Context3 callback;
    public final MutableScreenState flag;
    /**
     * Set to the disconnected value when the flag is cleared, except in case 1, where the reset is
     * delegated.
     */
    public final MutableScreenState target;

    public ManageScreenAction(Context3 callback, MutableScreenState flag, MutableScreenState target, int caseId) {
        this.caseId = caseId;
        this.callback = callback;
        this.flag = flag;
        this.target = target;
    }

    // While the flag is set, the action only clears it; otherwise the callback runs.
    @Override
    public final Object invoke() {
        // Delegates to run so both callback entry points behave the same.
        return run();
    }

    @Override
    public final Object run() {
        int caseId = this.caseId;
        Disconnected disconnected = Disconnected.INSTANCE;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState target = this.target;
        MutableScreenState flag = this.flag;
        Context3 callback = this.callback;
        switch (caseId) {
            case 0:
                // The flag must hold a Boolean: another type throws ClassCastException and null
                // throws NullPointerException on unboxing.
                if (((Boolean) flag.getValue()).booleanValue()) {
                    // Case 0 writes the target before clearing the flag; cases 2 to 6 clear the
                    // flag first.
                    target.setValue(disconnected);
                    flag.setValue(Boolean.FALSE);
                } else {
                    callback.navigateUp();
                }
                return unitValue;
            case 1:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    // Case 1 passes both states and true to the file-share screen helper instead
                    // of writing them here.
                    FileShareManageScreen.resetPickerState(target, flag, true);
                } else {
                    callback.navigateUp();
                }
                return unitValue;
            case 2:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    flag.setValue(Boolean.FALSE);
                    target.setValue(disconnected);
                } else {
                    callback.navigateUp();
                }
                return unitValue;
            case 3:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    flag.setValue(Boolean.FALSE);
                    target.setValue(disconnected);
                } else {
                    callback.navigateUp();
                }
                return unitValue;
            case 4:
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                if (((Boolean) flag.getValue()).booleanValue()) {
                    flag.setValue(Boolean.FALSE);
                    target.setValue(disconnected);
                } else {
                    callback.navigateUp();
                }
                return unitValue;
            case 5:
                TaskListScreen taskListScreen = TaskListScreen.INSTANCE;
                if (((Boolean) flag.getValue()).booleanValue()) {
                    flag.setValue(Boolean.FALSE);
                    target.setValue(disconnected);
                } else {
                    callback.navigateUp();
                }
                return unitValue;
            default:
                if (((Boolean) flag.getValue()).booleanValue()) {
                    flag.setValue(Boolean.FALSE);
                    target.setValue(disconnected);
                } else {
                    callback.navigateUp();
                }
                return unitValue;
        }
    }
}
