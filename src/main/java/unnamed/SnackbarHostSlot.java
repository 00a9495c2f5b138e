package unnamed;

/** A screen's snackbar host slot: shows the notifier's snackbars where the page places it. */
public final class SnackbarHostSlot implements SuspendBiFunction {
    public final int variant;
    public final Notifier scope;

    public SnackbarHostSlot(Notifier scope, int i, byte b) {
        this.variant = i;
        this.scope = scope;
    }

    /** The message host as the pages hold it; the host is the app's notifier. */
    public SnackbarHostSlot(MessageHostState host, int i, byte b) {
        this((Notifier) host, i, b);
    }

    /** The snackbar state as the edit screens hold it; the state is the app's notifier. */
    public SnackbarHostSlot(SnackbarState host, int i, byte b) {
        this((Notifier) host, i, b);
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
            case 7: {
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
            case 8: {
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
            case 18: {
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
            case 23: {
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
            case 24: {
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
            case 25: {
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
            default: {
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
