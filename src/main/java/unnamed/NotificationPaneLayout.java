package unnamed;

/**
 * The notification list reports whether its rows open in the pane beside it: the screen keeps
 * that in the pane state and marks the list as shown, so a notification to open waits for it.
 */
public final class NotificationPaneLayout implements Transformer {
    public final MutableScreenState twoPane;
    public final MutableScreenState listShown;

    public NotificationPaneLayout(MutableScreenState twoPane, MutableScreenState listShown) {
        this.twoPane = twoPane;
        this.listShown = listShown;
    }

    @Override
    public final Object transform(Object value) {
        this.twoPane.setValue((Boolean) value);
        this.listShown.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
