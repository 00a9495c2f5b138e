package unnamed;

import java.util.List;

/**
 * A click on a destination node: a picked node is let go, any other is picked through onPick;
 * when the selection refuses it, showMessage tells so.
 */
public final class DestinationToggle implements q65 {
    public final SelectionState selection;
    public final ReadableState selected;
    public final q65 onPick;
    public final q65 showMessage;

    public DestinationToggle(SelectionState selection, ReadableState selected, q65 onPick, q65 showMessage) {
        this.selection = selection;
        this.selected = selected;
        this.onPick = onPick;
        this.showMessage = showMessage;
    }

    @Override
    public final Object h(Object param) {
        NamedNode node = (NamedNode) param;
        for (Object other : (List) this.selected.getValue()) {
            if (((NamedNode) other).path.matches(node.path)) {
                this.selection.removeSelectionsFor(node.path);
                return kotlin.Unit.INSTANCE;
            }
        }
        if (this.onPick.h(node) == null) {
            this.showMessage.h(LocalizedStrings.rejectedMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
