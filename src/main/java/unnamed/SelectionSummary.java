package unnamed;

import java.util.Set;

/**
 * Kind 18: how many network entries are selected while the selection mode is on; 0 outside it.
 */
public final class SelectionSummary implements ActionCallback {
    public final MutableScreenState selectionMode;
    public final MutableScreenState selectedKeys;
    public final int kind;

    public SelectionSummary(MutableScreenState selectionMode, MutableScreenState selectedKeys, int kind) {
        this.selectionMode = selectionMode;
        this.selectedKeys = selectedKeys;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (!(Boolean) this.selectionMode.getValue()) {
            return 0;
        }
        return ((Set) this.selectedKeys.getValue()).size();
    }
}
