package unnamed;

import com.teldalor.ui.screen.main.NotificationScreen;

/**
 * The notification screen's restart block: when state it read changes, the screen is rendered again.
 * `tag` is ignored, as in the shared handler this came from.
 */
public final class NotificationScreenRestart implements SuspendBiFunction {
    public final Object target;

    public NotificationScreenRestart(int tag, Object target) {
        this.target = target;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
            ((Number) obj2).intValue();
            ((NotificationScreen) this.target).render(Clock.updateFlags(1), (Composer) obj);
            return UnitValue.INSTANCE;
    }
}
