package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

/** The home screen's snackbar host slot: shows the notifier's snackbars where the page places it. */
public final class HomeSnackbarHostSlot implements SuspendBiFunction {
    public final Notifier scope;

    public HomeSnackbarHostSlot(Notifier scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Notifier scope = this.scope;
        boolean changed = false;
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
            {
                num.intValue();
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    UiSupport.SnackbarPaneHost(scope, null, null, composerImpl, 6, 6);
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
        return unit;
    }
}
