package unnamed;

import com.teldalor.ui.screen.main.HomeScreen;

/** The home screen's bottom bar slot: the selection action bar, HomeScreen.renderBody for the message host. */
public final class HomeSelectionBarSlot implements SuspendBiFunction {
    public final Notifier scope;

    public HomeSelectionBarSlot(Notifier scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Notifier scope = this.scope;
        boolean changed = false;
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
            // Case 19 renders the HomeScreen body instead of the snackbar host, under the same
            // skip rule.
            {
                num.intValue();
                HomeScreen homeScreen = HomeScreen.INSTANCE;
                if ((num.intValue() & 3) != 2) {
                    changed = true;
                }
                int forceBit = num.intValue() & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (composerImpl.V(forceBit, changed)) {
                    HomeScreen.INSTANCE.renderBody(scope, null, composerImpl, 390, 2);
                } else {
                    composerImpl.skipToGroupEnd();
                }
            }
        return unit;
    }
}
