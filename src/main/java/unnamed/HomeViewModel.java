package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The home screen's own state: where its menus lead (screens pushed on the navigator the
 * activity hands it), whether the destination picker is open, and the state of the bottom bar's
 * first button. A screen asked for before the navigator is known opens once it is handed over.
 */
public final class HomeViewModel implements DrawerViewModel, ScreenController {
    /** True while the destination picker is open. */
    public final MutableStateFlow d = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The same flag, under the name the home screen collects it by. */
    public final StateFlow progressState = this.d;
    private final MutableStateFlow barActive = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /** The state the bottom bar's first button switches. */
    public final StateFlow pathState = this.barActive;
    /** The navigator of the activity showing the home screen, once it is known. */
    public ScreenNavigator n;
    /** A screen asked for while no navigator was known; opened by a. */
    public Object o;

    /** Opens screen on top of the home screen. */
    public final void b(Object screen) {
        ScreenNavigator navigator = this.n;
        if (navigator == null) {
            this.o = screen;
            return;
        }
        navigator.push(screen);
    }

    /** The same as b. */
    public final void c(Object screen) {
        b(screen);
    }

    /** Opens a screen that was asked for before the navigator was known. */
    public final void a(Object screen) {
        b(screen);
    }

    /** Sets the state of the bottom bar's first button. */
    public final void e(boolean active) {
        this.barActive.setValue(Boolean.valueOf(active));
    }
}
