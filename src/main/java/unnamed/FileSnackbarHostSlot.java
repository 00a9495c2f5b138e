package unnamed;

/**
 * The snackbar host slot of the file filter manager (kind 12), the file filter screen (kind 13) and
 * the share history screen (kind 15): shows the notifier's snackbars where the page places it.
 */
public final class FileSnackbarHostSlot implements SuspendBiFunction {
    public final int variant;
    public final Notifier scope;

    public FileSnackbarHostSlot(Notifier scope, int i, byte b) {
        this.variant = i;
        this.scope = scope;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Notifier scope = this.scope;
        boolean changed = false;
        UnitValue unit = UnitValue.INSTANCE;
        Composer composer = (Composer) obj;
        Integer num = (Integer) obj2;
        switch (i) {
            case 12: {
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
                break;
            }
            case 13: {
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
                break;
            }
            case 15: {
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
                break;
            }
        }
        return unit;
    }
}
