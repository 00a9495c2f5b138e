package unnamed;

/**
 * A row or link action of the home screen's lists (notification entries and titles, the share
 * panel's items and heading): the screen it is given opens on top of the home screen through the
 * home view model. kind tells the call sites apart; each opens the screen the same way.
 */
public final class NavigateToScreen implements Transformer, q65 {
    public final HomeViewModel model;
    public final int kind;

    public NavigateToScreen(HomeViewModel model, int kind) {
        this.model = model;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object screen) {
        this.model.c(screen);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object h(Object screen) {
        return transform(screen);
    }

    @Override
    public final Object invoke(Object screen) {
        return transform(screen);
    }
}
