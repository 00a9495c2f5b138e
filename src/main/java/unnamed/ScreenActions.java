package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/**
 * Actions of the notification screen given a tab, chosen by kind. Kind 26: a tab chosen in the
 * tab row: the screen shows that tab, and the selection and the opened item of the tab left
 * behind are cleared.
 */
public final class ScreenActions implements SingleArgAction {
    public final NotificationScreen screen;
    public final MutableScreenState selectionActive;
    public final MutableScreenState selectedIds;
    public final MutableScreenState focusedKey;
    public final int kind;

    public ScreenActions(NotificationScreen screen, MutableScreenState selectionActive, MutableScreenState selectedIds, MutableScreenState focusedKey, int kind) {
        this.screen = screen;
        this.selectionActive = selectionActive;
        this.selectedIds = selectedIds;
        this.focusedKey = focusedKey;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 26: {
                ScreenState tab = (ScreenState) value;
                this.screen.selectedTab.setValue(tab);
                this.selectionActive.setValue(Boolean.FALSE);
                this.selectedIds.setValue(Disconnected.INSTANCE);
                this.focusedKey.setValue(null);
                return UnitValue.INSTANCE;
            }
            default:
                return UnitValue.INSTANCE;
        }
    }
}
