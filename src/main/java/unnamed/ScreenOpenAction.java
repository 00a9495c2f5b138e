package unnamed;

/**
 * The notification list's row action: the screen it is given opens on top of the home screen
 * through the home view model (kept there until the navigator is known).
 */
public final class ScreenOpenAction implements Transformer {
    public final HomeViewModel model;

    public ScreenOpenAction(HomeViewModel model) {
        this.model = model;
    }

    @Override
    public final Object transform(Object screen) {
        this.model.c(screen);
        return UnitValue.INSTANCE;
    }
}
