package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * Kind 1: the shown network entries whose ids are in the selection, in list order. Selected ids
 * that the filter hides are left out.
 */
public final class SelectedEntries implements ActionCallback {
    public final ReadableState shown;
    public final MutableScreenState selectedKeys;
    public final int kind;

    public SelectedEntries(ReadableState shown, MutableScreenState selectedKeys, int kind) {
        this.shown = shown;
        this.selectedKeys = selectedKeys;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        Set keys = (Set) this.selectedKeys.getValue();
        ArrayList selected = new ArrayList();
        for (Object entry : (List) this.shown.getValue()) {
            if (keys.contains(((DownloadEntry) entry).id)) {
                selected.add(entry);
            }
        }
        return selected;
    }
}
