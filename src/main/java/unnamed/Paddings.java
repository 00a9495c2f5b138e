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
    // The empty modifier under the names the screens use for it (sizes, paddings and scopes are
    // added to it where it is read).
    public static final EmptyUiModifier DEFAULT = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier INSTANCE = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier NONE = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier companion = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier defaultModifier = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier defaultPadding = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier layoutModifier = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier fillModifier = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier variant = EmptyUiModifier.INSTANCE;
    public static final EmptyUiModifier ICON_FILL = EmptyUiModifier.INSTANCE;
    // Fill the width (a) and the whole size (c), in the order of the layout library's fill modifiers.
    public static final ModifierAdapter a = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter FILL = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter fill = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter filled = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter c = UiModifiers.FILL_MAX_SIZE;
    public static final ModifierAdapter FILL_MAX_SIZE = UiModifiers.FILL_MAX_SIZE;
    public static final ModifierAdapter fillSize = UiModifiers.FILL_MAX_SIZE;
    public static final ModifierAdapter LIST_FILL = UiModifiers.FILL_MAX_SIZE;
    public static final ModifierAdapter fullModifier = UiModifiers.FILL_MAX_SIZE;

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

    /** The height kept between a minimum and a maximum; bit 0 of {@code defaults} leaves the minimum unspecified, bit 1 the maximum. */
    public static ModifierAdapter bounded(Object modifier, float min, float max, int defaults) {
        return UiModifiers.heightIn(modifier, min, max, defaults);
    }

    /** The smallest width and height the content takes unless its constraints say otherwise. */
    public static ModifierAdapter sized(Object modifier, float minWidth, float minHeight) {
        return ModifierAdapter.of(UiInterop.defaultMinSize(ComposeBridge.modifier(modifier), minWidth, minHeight));
    }

    /** As {@link #sized(Object, float, float)}; bit 0 of {@code defaults} leaves the width unspecified, bit 1 the height. */
    public static ModifierAdapter sized(Object modifier, float minWidth, float minHeight, int defaults) {
        return sized(modifier, (defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight);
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
