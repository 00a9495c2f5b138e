package unnamed;

import com.teldalor.ui.screen.file.share.FileShareScreen;
import com.teldalor.ui.screen.sync.SyncManageScreen;
import com.teldalor.ui.screen.task.TaskListScreen;

/**
 * Holds one state and a classId that picks which body of q runs: 17 the sync run result dialog's
 * close button.
 */
public final class ScreenContentLambda3 implements u65 {
    public final int classId;
    public final pm7 state;

    public ScreenContentLambda3(int i, pm7 mutableState) {
        this.classId = i;
        this.state = mutableState;
    }

    /**
     * obj is the composer and obj2 an int of flags, and every branch returns pnc.a. In each case V
     * gets bit 0 of the flags and whether the two low bits differ from 2. When V returns false the
     * body is skipped and only Y runs.
     */
    @Override
    public final Object q(Object obj, Object obj2) {
        ki7 companion = ki7.a;
        // Q returns ag1.a for a slot that holds nothing yet. Each cached action below is compared
        // against it by identity, not by equals.
        Object empty = ag1.a;
        pnc unit = pnc.a;
        pm7 mutableState = this.state;
        dg1 composer = (dg1) obj;
        int intValue = (Integer) obj2;
        l95 composerImpl = (l95) composer;
        switch (this.classId) {
            case 17:
                // The result dialog's close button (the first commit's text button through sj.t
                // waits aside in ScreenContentLambda3OtherKinds).
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    SyncRunDetailUi.closeButton(mutableState, ComposeBridge.composer(composerImpl), 0);
                } else {
                    composerImpl.Y();
                }
                return unit;
            case 3:
                if (composerImpl.V(intValue & 1, (intValue & 3) != 2)) {
                    // Text is drawn only when tab.u0 holds for the current string. The other
                    // branch still opens and closes its own group, so both paths keep the e0 and
                    // r(false) pairing.
                    if (tab.u0((String) mutableState.getValue())) {
                        composerImpl.e0(672502305);
                        AppStrings strings = (AppStrings) LocalizedStrings.byLanguage.get(k77.w());
                        String text;
                        if (strings == null || (text = strings.emptyText()) == null) {
                            text = AppStrings.EMPTY_TEXT;
                        }
                        q9c.b(text, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composerImpl, 0, 0, 262142);
                        composerImpl.r(false);
                    } else {
                        composerImpl.e0(672598405);
                        composerImpl.r(false);
                    }
                } else {
                    composerImpl.Y();
                }
                return unit;
            // The other classIds (0 to 2, 4 to 16, 18 to 20 and the default) wait aside in
            // ScreenContentLambda3OtherKinds: nothing in the build constructs them.
            default:
                return unit;
        }
    }
}
