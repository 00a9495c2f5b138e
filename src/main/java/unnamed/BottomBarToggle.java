package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

/**
 * Switches the home bottom bar's first button: secondArg is the home view model, firstArg the
 * button's current state.
 */
public final class BottomBarToggle implements ActionCallback {
    public final Object secondArg;
    public final Object firstArg;

    public BottomBarToggle(Object secondArg, Object firstArg) {
        this.secondArg = secondArg;
        this.firstArg = firstArg;
    }

    @Override
    public final Object invoke() {
        Object unit = UnitValue.INSTANCE;
        Object firstValue = this.firstArg;
        Object secondValue = this.secondArg;
        HomeViewModel model = (HomeViewModel) secondValue;
        SessionToken state = (SessionToken) firstValue;
        HomeScreen screen = HomeScreen.INSTANCE;
        // Passes the opposite of the current boolean state, toggling it.
        model.e(!((Boolean) state.getValue()).booleanValue());
        return unit;
    }
}
