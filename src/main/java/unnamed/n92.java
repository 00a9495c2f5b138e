package unnamed;

import com.teldalor.ui.screen.main.LocalNotificationScreen;

import kotlin.jvm.functions.Function2;

/** Kind 24: the local notification page's restart block: the page is rendered again with the same flags. */
public final class n92 implements Function2 {
    public final int changed;
    public final int kind;
    public final Object screen;

    public n92(int changed, int kind, Object screen) {
        this.changed = changed;
        this.kind = kind;
        this.screen = screen;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        if (this.kind != 24) {
            throw new IllegalStateException("n92 kind " + this.kind);
        }
        ((LocalNotificationScreen) this.screen).render(Clock.updateFlags(this.changed | 1), (Composer) composer);
        return UnitValue.INSTANCE;
    }
}
