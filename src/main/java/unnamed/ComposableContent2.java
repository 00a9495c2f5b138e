/*
 * A three-argument content lambda in which every kind takes the default branch. After the changed
 * check it calls SharedHelpers2.ShowTitleIfEnabled with the ui state, or skips the group.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public final class ComposableContent2 implements ContentFunction2 {
    public final int kind;
    public final AppDrawerFileShareUiState uiState;

    public ComposableContent2(AppDrawerFileShareUiState appDrawerFileShareUiState, int i) {
        this.kind = i;
        this.uiState = appDrawerFileShareUiState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.kind) {
            // kind 0: see ComposableContent2OtherKinds
            default:
                DualSlot dualSlot = (DualSlot) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = ((Integer) obj3).intValue();
                dualSlot.getClass();
                // False only when bit 4 is set and bit 0 is clear, as with flags 16; flags 17 or 0
                // give true.
                boolean changed2 = (iIntValue2 & 17) != 16;
                ComposerImpl composerImpl2 = (ComposerImpl) composer2;
                if (composerImpl2.shouldExecute(iIntValue2 & 1, changed2)) {
                    SharedHelpers2.ShowTitleIfEnabled(this.uiState, composerImpl2, 0);
                } else {
                    composerImpl2.skipToGroupEnd();
                }
                return UnitValue.INSTANCE;
        }
    }
}
