package unnamed;

/** The device role and edit role pages' snackbar host slot: shows the notifier's snackbars. ScreenLambda kinds 5 and 9 before. */
public final class RolesSnackbarHostSlot implements SuspendBiFunction {
    public final Notifier scope;

    public RolesSnackbarHostSlot(Notifier scope) {
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Notifier scope = this.scope;
        boolean changed = false;
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
                num.intValue();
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
        return unit;
    }
}
