package unnamed;

/**
 * Picks every folder listed on one endpoint of the copy request at once; when the selection
 * refuses them, nothing is picked and showMessage tells so.
 */
public final class EndpointSelectAll implements q65 {
    public final SelectionState selection;
    public final q65 showMessage;

    public EndpointSelectAll(SelectionState selection, q65 showMessage) {
        this.selection = selection;
        this.showMessage = showMessage;
    }

    @Override
    public final Object h(Object param) {
        ChangeItem change = (ChangeItem) param;
        AddResult result = this.selection.trySelectAll(change.nodes);
        if (result != AddResult.Added && result != AddResult.AlreadySelected) {
            this.showMessage.h(LocalizedStrings.rejectedMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
