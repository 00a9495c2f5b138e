package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/** A long press on a notification row: the selection starts, and the row is selected or deselected. */
public final class NotificationLongPress implements Transformer {
    public final MutableScreenState selectionActive;
    public final MutableScreenState selectedIds;

    public NotificationLongPress(MutableScreenState selectionActive, MutableScreenState selectedIds) {
        this.selectionActive = selectionActive;
        this.selectedIds = selectedIds;
    }

    @Override
    public final Object transform(Object value) {
        NotificationItem item = (NotificationItem) value;
        if (!NotificationItem.isSelectable(item)) {
            return UnitValue.INSTANCE;
        }
        this.selectionActive.setValue(Boolean.TRUE);
        NotificationScreen.toggleSelection(this.selectedIds, item);
        return UnitValue.INSTANCE;
    }
}
