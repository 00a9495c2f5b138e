/*
 * Toggles the set held in a mutable state between a given set and Disconnected.EMPTY_SET. If the
 * state already equals the given set it is cleared; otherwise the given set replaces it. The mode
 * chosen at construction picks a branch, and all three branches apply the same toggle.
 */
package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;

import java.util.Set;

public final class ToggleSetAction implements ActionCallback {
    public final int mode;
    public final Set toggleSet;
    public final pm7 setState;

    public ToggleSetAction(Set set, pm7 mutableState, int i) {
        this.mode = i;
        this.toggleSet = set;
        this.setState = mutableState;
    }

    @Override
    public final Object invoke() {
        int mode = this.mode;
        UnitValue unitValue = UnitValue.INSTANCE;
        Set emptySet = Disconnected.EMPTY_SET;
        pm7 mutableState = this.setState;
        Set set = this.toggleSet;
        switch (mode) {
            case 0:
                {
                    Set current = (Set) mutableState.getValue();
                    // getClass() makes a null state value fail with NullPointerException before
                    // the comparison.
                    current.getClass();
                    // Choosing the set that is already selected clears the selection
                    mutableState.setValue(!Equality.areEqual(set, current) ? set : emptySet);
                    return unitValue;
                }
            case 1:
                {
                    Set current = (Set) mutableState.getValue();
                    current.getClass();
                    // For example, a state of {a} with a set of {a} becomes EMPTY_SET, while a
                    // state of {b} with a set of {a} becomes {a}.
                    mutableState.setValue(!Equality.areEqual(set, current) ? set : emptySet);
                    return unitValue;
                }
            default:
                {
                    // Reading FileShareScreen.INSTANCE triggers that class's static initialization
                    // if it has not run yet.
                    FileShareScreen fileShareScreen = FileShareScreen.INSTANCE;
                    Set current = (Set) mutableState.getValue();
                    current.getClass();
                    mutableState.setValue(!Equality.areEqual(set, current) ? set : emptySet);
                    return unitValue;
                }
        }
    }
}
