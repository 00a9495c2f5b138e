package unnamed;

import java.util.List;

/**
 * The copy destination page's selection bar: the clashing entries, each with its tick (onReplace
 * records it), confirm (onApply) and cancel (onCancel); it is the dialog the home page shows for the
 * same choice, HomeDialogs.batchRenameDialog.
 */
public final class SelectionBar {
    private SelectionBar() {
    }

    public static void show(List items, u65 onReplace, f65 onApply, f65 onCancel, l95 composer, int changed) {
        HomeDialogs.batchRenameDialog(items, (SuspendBiFunction) onReplace, (ActionCallback) onCancel, (ActionCallback) onApply, composer, changed);
    }
}
