package unnamed;

import com.teldalor.ui.screen.main.LocalNotificationScreen;

import kotlin.jvm.functions.Function2;

/** The local notification page's restart block: the page is rendered again with the same flags. */
public final class LocalNotificationScreenRestart implements Function2 {
    public final int changed;
    public final LocalNotificationScreen screen;

    public LocalNotificationScreenRestart(int changed, LocalNotificationScreen screen) {
        this.changed = changed;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        this.screen.render(Clock.updateFlags(this.changed | 1), (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
