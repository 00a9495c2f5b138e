package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/**
 * A tab chosen in the notification screen's tab row: the screen shows that tab, and the selection
 * and the opened item of the tab left behind are cleared.
 */
public final class NotificationTabSelect implements Transformer {
    public final NotificationScreen screen;
    public final MutableScreenState selectionActive;
    public final MutableScreenState selectedIds;
    public final MutableScreenState focusedKey;

    public NotificationTabSelect(NotificationScreen screen, MutableScreenState selectionActive, MutableScreenState selectedIds, MutableScreenState focusedKey) {
        this.screen = screen;
        this.selectionActive = selectionActive;
        this.selectedIds = selectedIds;
        this.focusedKey = focusedKey;
    }

    @Override
    public final Object transform(Object value) {
        ScreenState tab = (ScreenState) value;
        this.screen.selectedTab.setValue(tab);
        this.selectionActive.setValue(Boolean.FALSE);
        this.selectedIds.setValue(Disconnected.INSTANCE);
        this.focusedKey.setValue(null);
        return UnitValue.INSTANCE;
    }
}
