package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/**
 * Callbacks of the notification screen, chosen by kind. Kind 7: the read filter chosen in the
 * screen's header (all, unread, read).
 */
public final class ScreenCallback implements SingleArgAction {
    public final int kind;
    public final NotificationScreen screen;

    public ScreenCallback(int kind, NotificationScreen screen) {
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 7:
                this.screen.filter.setValue((FilterKind) value);
                return UnitValue.INSTANCE;
            default:
                return UnitValue.INSTANCE;
        }
    }
}
