package unnamed;

import kotlin.Unit;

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

        // Every kind clears the selection before calling onDismiss.
        switch (this.kind) {
            // kind 0: see ClearSelectionActionOtherKinds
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
