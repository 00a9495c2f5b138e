package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/**
 * Actions over a pair of states, given one value, chosen by kind.
 * Kind 11: the notification list reports whether its rows open in the pane beside it: the screen
 * keeps that in the pane state (first) and marks the list as shown (second), so a notification to
 * open waits for it.
 * Kind 12: a long press on a notification row: the selection starts (first), and the row is
 * selected or deselected (second).
 */
public final class StatePairAction implements SingleArgAction {
    public final MutableScreenState first;
    public final MutableScreenState second;
    public final int kind;

    public StatePairAction(MutableScreenState first, MutableScreenState second, int kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 11:
                this.first.setValue((Boolean) value);
                this.second.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            case 12: {
                NotificationItem item = (NotificationItem) value;
                if (!NotificationItem.isSelectable(item)) {
                    return UnitValue.INSTANCE;
                }
                this.first.setValue(Boolean.TRUE);
                NotificationScreen.toggleSelection(this.second, item);
                return UnitValue.INSTANCE;
            }
            default:
                return UnitValue.INSTANCE;
        }
    }
}
