package unnamed;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

/**
 * Takes a destination node off the copy destination list: it is let go and hidden until it is
 * picked again.
 */
public final class DestinationDismiss implements q65 {
    public final CopyDestinationScreen screen;
    public final SelectionState selection;

    public DestinationDismiss(CopyDestinationScreen screen, SelectionState selection) {
        this.screen = screen;
        this.selection = selection;
    }

    @Override
    public final Object h(Object param) {
        NamedNode node = (NamedNode) param;
        this.selection.removeSelectionsFor(node.path);
        this.screen.initialSelection.removeIf(other -> ((NamedNode) other).path.matches(node.path));
        this.screen.pendingSelection.add(node.path);
        return kotlin.Unit.INSTANCE;
    }
}
