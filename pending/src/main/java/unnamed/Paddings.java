package unnamed;

/**
 * Padding, size and fill modifiers (the real foundation layout modifiers); sizes are in dp.
 */
public final class Paddings {
    public static final EmptyUiModifier EMPTY = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier empty = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier base = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier none = EmptyUiModifier.INSTANCE;
    public static final ModifierAdapter FILL_WIDTH = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter FILL_MAX_WIDTH = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter fillMaxWidth = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter fillWidth = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter fillMaxHeight = UiModifiers.FILL_MAX_HEIGHT;
    public static final ModifierAdapter FILL_SIZE = UiModifiers.FILL_MAX_SIZE;
    public static final ModifierAdapter fillMaxSize = UiModifiers.FILL_MAX_SIZE;
    public static final ModifierAdapter fillMax = UiModifiers.FILL_MAX_SIZE;
    public static final ModifierAdapter fieldModifier = UiModifiers.FILL_MAX_WIDTH;

    private Paddings() {
    }

    public static ModifierAdapter padding(Object modifier, float all) {
        return UiModifiers.padding(modifier, all);
    }

    public static ModifierAdapter padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifiers.padding(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifiers.padding(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter padAll(Object modifier, float all) {
        return UiModifiers.padding(modifier, all);
    }

    public static ModifierAdapter paddingAll(Object modifier, float all) {
        return UiModifiers.padding(modifier, all);
    }

    public static ModifierAdapter paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return UiModifiers.padding(modifier, horizontal, vertical);
    }

    public static ModifierAdapter padded(Object modifier, float horizontal, float vertical, int defaults) {
        return UiModifiers.padding(modifier, horizontal, vertical, defaults);
    }

    public static ModifierAdapter paddingValues(Object modifier, Object paddingValues) {
        return UiModifiers.padding(modifier, paddingValues);
    }

    public static ModifierAdapter size(Object modifier, float size) {
        return UiModifiers.size(modifier, size);
    }

    public static ModifierAdapter k(Object modifier, float size) {
        return UiModifiers.size(modifier, size);
    }

    public static ModifierAdapter iconPadding(Object modifier, float size) {
        return UiModifiers.size(modifier, size);
    }

    public static ModifierAdapter withSize(Object modifier, float size) {
        return UiModifiers.size(modifier, size);
    }

    public static ModifierAdapter width(Object modifier, float width) {
        return UiModifiers.width(modifier, width);
    }

    public static ModifierAdapter withWidth(Object modifier, float width) {
        return UiModifiers.width(modifier, width);
    }

    public static ModifierAdapter height(Object modifier, float height) {
        return UiModifiers.height(modifier, height);
    }

    public static ModifierAdapter withHeight(Object modifier, float height) {
        return UiModifiers.height(modifier, height);
    }

    public static ModifierAdapter heightIn(Object modifier, float min, float max, int defaults) {
        return UiModifiers.heightIn(modifier, min, max, defaults);
    }

    public static ModifierAdapter widthIn(Object modifier, float min, float max, int defaults) {
        return UiModifiers.widthIn(modifier, min, max, defaults);
    }
}
