package unnamed;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Keeps the notification screen's selection in step with its current list: selected keys whose
 * items are gone are dropped, selection mode ends when nothing can be selected any more, and the
 * item shown beside the list is cleared when it is no longer in the list.
 */
public final class SelectionSyncEffect implements SuspendBiFunction, Function2 {
    public final List selectableItems;
    public final NotificationItem focusedItem;
    public final MutableScreenState selectedKeys;
    public final MutableScreenState selectionMode;
    public final MutableScreenState focusedKey;
    public final int kind;

    public SelectionSyncEffect(List selectableItems, NotificationItem focusedItem, MutableScreenState selectedKeys, MutableScreenState selectionMode, MutableScreenState focusedKey, Continuation completion, int kind) {
        this.selectableItems = selectableItems;
        this.focusedItem = focusedItem;
        this.selectedKeys = selectedKeys;
        this.selectionMode = selectionMode;
        this.focusedKey = focusedKey;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        Set available = new LinkedHashSet();
        for (Object item : this.selectableItems) {
            available.add(((NotificationItem) item).getKey());
        }
        Set selected = (Set) this.selectedKeys.getValue();
        Set kept = new LinkedHashSet(selected);
        kept.retainAll(available);
        if (kept.size() != selected.size()) {
            this.selectedKeys.setValue(kept);
        }
        if (available.isEmpty() && Boolean.TRUE.equals(this.selectionMode.getValue())) {
            this.selectionMode.setValue(Boolean.FALSE);
        }
        if (this.focusedItem == null && this.focusedKey.getValue() != null) {
            this.focusedKey.setValue(null);
        }
        return UnitValue.INSTANCE;
    }
}
