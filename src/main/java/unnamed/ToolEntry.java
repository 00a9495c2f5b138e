package unnamed;

/**
 * One tool of the toolbox: its title, its icon and the action that opens it.
 */
public final class ToolEntry {
    public final String title;
    public final hw5 icon;
    public final ActionCallback onClick;

    public ToolEntry(String title, hw5 icon, ActionCallback onClick) {
        this.title = title;
        this.icon = icon;
        this.onClick = onClick;
    }
}
