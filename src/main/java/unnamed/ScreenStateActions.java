/*
 * Action callback that writes a fixed value into a shared screen state cell, chosen by id: ids 0
 * and 21 invert the current Boolean, and the other ids set true, false or null. Ids 11 to 16, and
 * any id above 28 or below 0, fall to the default branch and set true. Because the id is fixed at
 * construction, each instance always performs the same write.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.main.HomeScreen;
import com.teldalor.ui.screen.mcp.McpManageScreen;

/**
 * id picks one fixed action on the shared state cell. Every branch returns the unit value.
 */
public final class ScreenStateActions implements ActionCallback {
    /**
     * Selects the branch taken in invoke.
     */
    public final int id;
    public final MutableScreenState state;

    public ScreenStateActions(int i, MutableScreenState mutableScreenState) {
        this.id = i;
        this.state = mutableScreenState;
    }

    @Override
    public final Object invoke() {
        int i = this.id;
        UnitValue unitValue = UnitValue.INSTANCE;
        MutableScreenState mutableScreenState = this.state;
        // A write equal to the current value still goes through setValue; no branch compares
        // before writing.
        switch (i) {
            case 0:
                FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                // The cast requires the cell to hold a Boolean: a null value throws
                // NullPointerException on unboxing, and any other type throws ClassCastException.
                mutableScreenState.setValue(Boolean.valueOf(!((Boolean) mutableScreenState.getValue()).booleanValue()));
                return unitValue;
            case 1:
                FileShareScreen fileShareScreen2 = FileShareScreen.INSTANCE;
                // Ids 1, 4 to 8, 23 and 28 also set true, the same as the default branch.
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 2:
                FileShareScreen fileShareScreen3 = FileShareScreen.INSTANCE;
                // Ids 2, 18, 19, 20 and 24 all set the cell to null.
                mutableScreenState.setValue(null);
                return unitValue;
            case 3:
                FileShareScreen fileShareScreen4 = FileShareScreen.INSTANCE;
                // Ids 3, 9, 10, 17, 22 and 25 to 27 set false.
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 4:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 5:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 6:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 7:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 8:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 9:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 10:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 17:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 18:
                McpManageScreen mcpManageScreen = McpManageScreen.INSTANCE;
                mutableScreenState.setValue(null);
                return unitValue;
            case 19:
                McpManageScreen mcpManageScreen2 = McpManageScreen.INSTANCE;
                mutableScreenState.setValue(null);
                return unitValue;
            case 20:
                McpManageScreen mcpManageScreen3 = McpManageScreen.INSTANCE;
                mutableScreenState.setValue(null);
                return unitValue;
            case 21:
                // The same inversion as id 0, with the same need for the cell to hold a non-null
                // Boolean.
                mutableScreenState.setValue(Boolean.valueOf(!((Boolean) mutableScreenState.getValue()).booleanValue()));
                return unitValue;
            case 22:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 23:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            case 24:
                mutableScreenState.setValue(null);
                return unitValue;
            case 25:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 26:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 27:
                mutableScreenState.setValue(Boolean.FALSE);
                return unitValue;
            case 28:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
            // Reached by every unlisted id, for example 14 or 29, and sets true.
            default:
                mutableScreenState.setValue(Boolean.TRUE);
                return unitValue;
        }
    }
}
