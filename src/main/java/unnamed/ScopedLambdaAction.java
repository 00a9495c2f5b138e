/*
 * Serves as both a no-argument callback and a two-argument render callback, with the behaviour
 * chosen by the type fixed at construction. The notifier constructor leaves source null and the
 * source constructor leaves notifier null, so each instance suits only one of the two invoke
 * methods.
 */
package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

/**
 * One render callback class serving several call sites, chosen by type. Every branch, including
 * default, renders the snackbar host for the captured notifier in the same way. Type 10 is no
 * render callback: it yields a new state holding the name of the captured room source.
 */
public class ScopedLambdaAction implements SuspendBiFunction, ActionCallback {
    public final int type;
    public final Notifier notifier;
    public final RoomSource source;

    public ScopedLambdaAction(Notifier notifier, int i) {
        this.type = i;
        this.notifier = notifier;
        this.source = null;
    }

    public ScopedLambdaAction(int i, RoomSource source) {
        this.type = i;
        this.notifier = null;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        // Any type other than 10 returns UnitValue without side effects.
        switch (this.type) {
            case 10:
                // source is null for instances built by the notifier constructor, so type 10 needs
                // the source constructor.
                return StateFactory.mutableStateOf(this.source.name());
            default:
                return UnitValue.INSTANCE;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i19 = this.type;
        Notifier notifier = this.notifier;
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i19) {
            case 0: {
                final Composer composer = (Composer) obj;
                final int iIntValue = ((Integer) obj2).intValue();
                // z is true unless the low two flag bits equal 2: flags of 2 give false, and flags
                // of 0, 1 or 3 give true. V receives bit 0 and z, and when it returns false, Y is
                // called and no host is rendered.
                boolean z = (iIntValue & 3) != 2;
                int i2 = iIntValue & 1;
                ComposerImpl composerImpl = (ComposerImpl) composer;
                if (!composerImpl.V(i2, z)) {
                    composerImpl.Y();
                    break;
                } else {
                    // The notifier from the constructor is passed straight through; for instances
                    // from the source constructor it is null.
                    SnackbarPaneKt.SnackbarPaneHost(notifier, null, null, composerImpl, 6, 6);
                    break;
                }
            }
            // Cases 1 to 4 and default repeat case 0 step for step.
            case 1: {
                SyncManageScreen syncManageScreen = SyncManageScreen.INSTANCE;
                final Composer composer2 = (Composer) obj;
                final int iIntValue2 = ((Integer) obj2).intValue();
                boolean z2 = (iIntValue2 & 3) != 2;
                int i4 = iIntValue2 & 1;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (!composerImpl2.V(i4, z2)) {
                    composerImpl2.Y();
                    break;
                } else {
                    SnackbarPaneKt.SnackbarPaneHost(notifier, null, null, composerImpl2, 6, 6);
                    break;
                }
            }
            case 2: {
                final Composer composer3 = (Composer) obj;
                final int iIntValue3 = ((Integer) obj2).intValue();
                boolean z3 = (iIntValue3 & 3) != 2;
                int i6 = iIntValue3 & 1;
                ComposerImpl composerImpl3 = (ComposerImpl) composer3;
                if (!composerImpl3.V(i6, z3)) {
                    composerImpl3.Y();
                    break;
                } else {
                    SnackbarPaneKt.SnackbarPaneHost(notifier, null, null, composerImpl3, 6, 6);
                    break;
                }
            }
            case 3: {
                final Composer composer4 = (Composer) obj;
                final int iIntValue4 = ((Integer) obj2).intValue();
                boolean z4 = (iIntValue4 & 3) != 2;
                int i8 = iIntValue4 & 1;
                ComposerImpl composerImpl4 = (ComposerImpl) composer4;
                if (!composerImpl4.V(i8, z4)) {
                    composerImpl4.Y();
                    break;
                } else {
                    SnackbarPaneKt.SnackbarPaneHost(notifier, null, null, composerImpl4, 6, 6);
                    break;
                }
            }
            case 4: {
                final Composer composer5 = (Composer) obj;
                final int iIntValue5 = ((Integer) obj2).intValue();
                boolean z5 = (iIntValue5 & 3) != 2;
                int i10 = iIntValue5 & 1;
                ComposerImpl composerImpl5 = (ComposerImpl) composer5;
                if (!composerImpl5.V(i10, z5)) {
                    composerImpl5.Y();
                    break;
                } else {
                    SnackbarPaneKt.SnackbarPaneHost(notifier, null, null, composerImpl5, 6, 6);
                    break;
                }
            }
            // Types 5 and up, including 10, land here when called with two arguments.
            default: {
                final Composer composer9 = (Composer) obj;
                final int iIntValue9 = ((Integer) obj2).intValue();
                boolean z9 = (iIntValue9 & 3) != 2;
                int i18 = iIntValue9 & 1;
                ComposerImpl composerImpl9 = (ComposerImpl) composer9;
                if (!composerImpl9.V(i18, z9)) {
                    composerImpl9.Y();
                    break;
                } else {
                    SnackbarPaneKt.SnackbarPaneHost(notifier, null, null, composerImpl9, 6, 6);
                    break;
                }
            }
        }
        // Every path, including the skipped one, returns UnitValue.
        return unitValue;
    }
}
