package unnamed;

import kotlin.Unit;

import com.teldalor.ui.screen.sync.SyncManageScreen;

/** Cases of ClearSelectionAction for kinds that nothing in the tree constructs; kept out of the build. */
final class ClearSelectionActionOtherKinds {
    private ClearSelectionActionOtherKinds() {
    }

    static Object invoke(ClearSelectionAction action) {
        switch (action.kind) {
            case 0 -> {
                SyncManageScreen screen = SyncManageScreen.INSTANCE;
                action.selection.setValue(null);
                action.owner.run.invoke();
                return Unit.INSTANCE;
            }
        }
        return null;
    }
}
