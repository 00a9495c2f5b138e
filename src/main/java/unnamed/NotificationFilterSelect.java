package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/** The read filter chosen in the notification screen's header (all, unread, read). */
public final class NotificationFilterSelect implements Transformer {
    public final NotificationScreen screen;

    public NotificationFilterSelect(NotificationScreen screen) {
        this.screen = screen;
    }

    @Override
    public final Object transform(Object value) {
        this.screen.filter.setValue((FilterKind) value);
        return UnitValue.INSTANCE;
    }
}
