package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

import java.util.ListIterator;

/**
 * Picks a destination node in the copy destination list (SwitchLambda kind 21). Returns null when
 * the selection refuses the node.
 */
public final class SelectionCallback implements q65 {
    public final int kind;
    public final Object first;
    public final Object second;

    public SelectionCallback(int kind, SelectionState selection, CopyDestinationScreen screen) {
        this.kind = kind;
        this.first = selection;
        this.second = screen;
    }

    @Override
    public final Object h(Object param) {
                SelectionState selection = (SelectionState) this.first;
                CopyDestinationScreen screen = (CopyDestinationScreen) this.second;
                SnapshotStateList selectedNodes = screen.initialSelection;
                NamedNode node = (NamedNode) param;
                AddResult result = selection.addSelection(node);
                AddResult added = AddResult.Added;
                // Added appends the node unless a node whose location matches is already in the
                // list, so no duplicates are added.
                if (result == added) {
                    boolean present = false;
                    ListIterator iterator = selectedNodes.listIterator();
                    while (iterator.hasNext()) {
                        if (((NamedNode) iterator.next()).path.matches(node.path)) {
                            present = true;
                            break;
                        }
                    }
                    if (!present) {
                        selectedNodes.add(node);
                    }
                }
                // Added and AlreadySelected both fall through to clear matching pending nodes; any
                // other result returns null instead of Unit, and the caller posts the rejection
                // message.
                if (result != added && result != AddResult.AlreadySelected) {
                    return null;
                }
                screen.pendingSelection.removeIf(key -> ((FilePathKey) key).matches(node.path));
                return kotlin.Unit.INSTANCE;
    }
}
