package unnamed;

import com.teldalor.ui.screen.main.LocalNotificationScreen;

import kotlin.jvm.functions.Function2;

/**
 * Kind 24: the local notification page's restart block: the page is rendered again with the same
 * flags. Kind 17: the role editor's result for the role page: the role store reads the roles again.
 */
public final class n92 implements Function2, Transformer {
    public final int changed;
    public final int kind;
    public final Object screen;

    public n92(int changed, int kind, Object screen) {
        this.changed = changed;
        this.kind = kind;
        this.screen = screen;
    }

    public n92(int kind, Object store) {
        this(0, kind, store);
    }

    @Override
    public final Object transform(Object value) {
        ((ListHolder) this.screen).reloadLater();
        return UnitValue.INSTANCE;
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
