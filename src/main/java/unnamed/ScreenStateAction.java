/*
 * Packs many small screen callbacks into one class: each instance pairs an index with a
 * MutableScreenState, and invoking it runs the update that index selects. The cases clear the
 * state to null, write TRUE or FALSE, toggle an EntryStatus, or read the state back. Callers
 * depend on the exact numbers, so renumbering a case changes what every existing instance does.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;
import com.teldalor.ui.screen.network.NetworkManageScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.task.TaskListScreen;
import com.teldalor.ui.screen.task.TaskResultScreen;

import java.util.Set;

/**
 * One callback type for many actions. index chooses which update runs on the state. Most cases
 * write a fixed value and return UnitValue.
 */
public final class ScreenStateAction implements ActionCallback {
    /**
     * Selects a case in invokeOneState; values 0 to 28 have their own branches.
     */
    public final int index;
    /**
     * The only state this action touches; every case reads it or writes it.
     */
    public final MutableScreenState state;

    public ScreenStateAction(int i, MutableScreenState mutableScreenState) {
        this.index = i;
        this.state = mutableScreenState;
    }

    /**
     * invoke returns UnitValue.INSTANCE after a write, or the value computed by cases 6 and 25.
     */
    @Override
    public final Object invoke() {
        return invokeOneState();
    }

    /**
     * The one-state actions. Most cases write a fixed value and return UnitValue. Cases 6 and 25
     * instead return a value and leave the state unchanged.
     */
    private Object invokeOneState() {
        EntryStatus entryStatus;
        int i = this.index;
        MutableScreenState mutableScreenState = this.state;
        switch (i) {
            case 0:
                mutableScreenState.setValue(null);
                break;
            case 1:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 2:
                mutableScreenState.setValue(null);
                break;
            case 3:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 4:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 5:
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                mutableScreenState.setValue(null);
                break;
            // Returns the negation without storing it. The state must hold a non-null Boolean, or
            // the cast or unboxing fails. Example: TRUE gives FALSE.
            case 6:
                SyncManageScreen syncManageScreen2 = SyncManageScreen.INSTANCE;
                return Boolean.valueOf(!((Boolean) mutableScreenState.getValue()).booleanValue());
            case 7:
                SyncManageScreen syncManageScreen3 = SyncManageScreen.INSTANCE;
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 8:
                // Cases 8 and 9 write through BooleanStates.set instead of calling setValue
                // directly.
                BooleanStates.set(mutableScreenState, true);
                break;
            case 9:
                BooleanStates.set(mutableScreenState, false);
                break;
            case 10:
                mutableScreenState.setValue(Boolean.TRUE);
                break;
            case 11:
                mutableScreenState.setValue(null);
                break;
            case 12:
                mutableScreenState.setValue(null);
                break;
            case 13:
                mutableScreenState.setValue(null);
                break;
            case 14:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 15:
                mutableScreenState.setValue(null);
                break;
            case 16:
                mutableScreenState.setValue(null);
                break;
            case 17:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 18:
                TaskListScreen taskListScreen = TaskListScreen.INSTANCE;
                mutableScreenState.setValue(Boolean.TRUE);
                break;
            case 19:
                TaskListScreen taskListScreen2 = TaskListScreen.INSTANCE;
                mutableScreenState.setValue(null);
                break;
            // Cases 20 to 22 each toggle one EntryStatus: if the state already holds that status
            // it is cleared to null, otherwise the status is written. Example: in case 20, PAUSE
            // becomes LOADING and LOADING becomes null.
            case 20:
                TaskListScreen taskListScreen3 = TaskListScreen.INSTANCE;
                if (mutableScreenState.getValue() != EntryStatus.LOADING) {
                    entryStatus = EntryStatus.LOADING;
                } else {
                    entryStatus = null;
                }
                mutableScreenState.setValue(entryStatus);
                break;
            case 21:
                TaskListScreen taskListScreen4 = TaskListScreen.INSTANCE;
                if (mutableScreenState.getValue() != EntryStatus.PAUSE) {
                    entryStatus = EntryStatus.PAUSE;
                } else {
                    entryStatus = null;
                }
                mutableScreenState.setValue(entryStatus);
                break;
            case 22:
                TaskListScreen taskListScreen5 = TaskListScreen.INSTANCE;
                if (mutableScreenState.getValue() != EntryStatus.FAILURE) {
                    entryStatus = EntryStatus.FAILURE;
                } else {
                    entryStatus = null;
                }
                mutableScreenState.setValue(entryStatus);
                break;
            case 23:
                TaskListScreen taskListScreen6 = TaskListScreen.INSTANCE;
                mutableScreenState.setValue(null);
                break;
            case 24:
                int defaultIndex = TaskResultScreen.DEFAULT_INDEX;
                // Case 24 writes Disconnected.INSTANCE instead of a Boolean or null.
                mutableScreenState.setValue(Disconnected.INSTANCE);
                break;
            case 25:
                // The value is returned as it is, with no cast, so whatever type it holds comes
                // back.
                return mutableScreenState.getValue();
            case 26:
                mutableScreenState.setValue(Boolean.TRUE);
                break;
            case 27:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            case 28:
                mutableScreenState.setValue(Boolean.FALSE);
                break;
            default:
                // Reached by any index without its own case, negative ones included.
                mutableScreenState.setValue(Boolean.TRUE);
                break;
        }
        return UnitValue.INSTANCE;
    }
}
