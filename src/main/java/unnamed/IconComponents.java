package unnamed;

/** The small floating action button under the name the room edit page's actions call (see ToolbarButtons). */
public final class IconComponents {
    private IconComponents() {
    }

    public static void Icon(Object onClick, Object modifier, Object shape, long containerColor, long contentColor, Object elevation, Object content, Object composer, int changed, int defaults) {
        ToolbarButtons.iconButton(onClick, modifier, shape, containerColor, contentColor, elevation, content, composer, changed, defaults);
    }
}
