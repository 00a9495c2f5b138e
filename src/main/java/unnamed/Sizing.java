package unnamed;

/**
 * Size modifiers (the real foundation layout size modifiers); sizes are in dp.
 */
public final class Sizing {
    public static final ModifierAdapter FILL_WIDTH = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter FILL_SIZE = UiModifiers.FILL_MAX_SIZE;

    private Sizing() {
    }

    public static ModifierAdapter width(Object modifier, float width) {
        return UiModifiers.width(modifier, width);
    }

    public static ModifierAdapter size(Object modifier, float size) {
        return UiModifiers.size(modifier, size);
    }

    public static ModifierAdapter heightIn(Object modifier, float min, float max, int defaults) {
        return UiModifiers.heightIn(modifier, min, max, defaults);
    }
}
