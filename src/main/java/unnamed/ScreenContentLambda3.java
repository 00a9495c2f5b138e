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
            // The other classIds wait aside in ScreenContentLambda3OtherKinds: nothing in the
            // build constructs them.
            default:
                return unit;
        }
    }
}
