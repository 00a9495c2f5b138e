/*
 * Clears a selection state and then runs the owner's run callback, returning Unit. Every kind
 * takes these same two steps.
 */
package unnamed;

import kotlin.Unit;

import com.teldalor.ui.screen.sync.SyncManageScreen;

public final class ClearSelectionAction implements ActionCallback {

    public final int kind;
    public final SyncConditionConfirmation owner;
    public final MutableState selection;

    public ClearSelectionAction(SyncConditionConfirmation owner,
                                MutableState selection,
                                int kind) {
        this.kind = kind;

        this.owner = owner;
        this.selection = selection;
    }

    @Override
    public final Object invoke() {

        switch (this.kind) {
            case 0 -> {
                SyncManageScreen screen = SyncManageScreen.INSTANCE;
                // The selection is cleared before the callback runs, so the callback sees null.
                this.selection.setValue(null);
                this.owner.run.invoke();
                return Unit.INSTANCE;
            }
            case 1 -> {
                this.selection.setValue(null);
                this.owner.run.invoke();
                return Unit.INSTANCE;
            }
            default -> {
                this.selection.setValue(null);
                this.owner.run.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
