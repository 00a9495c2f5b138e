package unnamed;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

import java.util.ArrayList;
import java.util.List;

/**
 * The copy destination screen's effect on each new endpoint list: picked nodes and kept nodes
 * whose endpoint was closed are let go, since nothing can be copied there any more.
 */
public final class FileTaskCoroutine implements u65 {
    public final ReadableState selected;
    public final SelectionState selection;
    public final CopyDestinationScreen screen;
    public final ReadableState changes;

    public FileTaskCoroutine(ReadableState selected, SelectionState selection, CopyDestinationScreen screen, ReadableState changes, Object completion) {
        this.selected = selected;
        this.selection = selection;
        this.screen = screen;
        this.changes = changes;
    }

    @Override
    public final Object q(Object scope, Object completion) {
        List current = (List) this.changes.getValue();
        ArrayList open = new ArrayList();
        for (Object change : current) {
            open.add(((ChangeItem) change).identity);
        }
        for (Object item : (List) this.selected.getValue()) {
            NamedNode node = (NamedNode) item;
            if (!open.contains(node.path.root)) {
                this.selection.removeSelectionsFor(node.path);
            }
        }
        this.screen.initialSelection.removeIf(item -> !open.contains(((NamedNode) item).path.root));
        return kotlin.Unit.INSTANCE;
    }
}
