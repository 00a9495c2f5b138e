package unnamed;

import com.teldalor.ui.screen.sync.SyncManageScreen;

/** Cases of ScopedLambdaAction for kinds that nothing in the tree constructs; kept out of the build. */
final class ScopedLambdaActionOtherKinds {
    private ScopedLambdaActionOtherKinds() {
    }

    static Object invoke(int i19, Notifier notifier, Object obj, Object obj2) {
        UnitValue unitValue = UnitValue.INSTANCE;
        switch (i19) {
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
        }
        return unitValue;
    }
}
