package unnamed;

/**
 * Padding modifiers: the real foundation layout {@code padding}.
 */
public final class PaddingModifiers {
    private PaddingModifiers() {
    }

    /** Padding by padding values. */
    public static ModifierAdapter withPadding(Object modifier, Object paddingValues) {
        return UiModifiers.padding(modifier, paddingValues);
    }

    /** Padding of horizontal on the start and end sides and of vertical on the top and bottom. */
    public static ModifierAdapter withSymmetricPadding(Object modifier, float horizontal, float vertical) {
        return UiModifiers.padding(modifier, horizontal, vertical);
    }

    public static ModifierAdapter paddingSymmetric(Object modifier, float horizontal, float vertical) {
        return UiModifiers.padding(modifier, horizontal, vertical);
    }

    /** A bit of {@code defaults} leaves that side at 0 (bit 0 horizontal, bit 1 vertical). */
    public static ModifierAdapter paddingSymmetric(Object modifier, float horizontal, float vertical, int defaults) {
        return UiModifiers.padding(modifier, horizontal, vertical, defaults);
    }

    /** The same padding on every side. */
    public static ModifierAdapter padding(Object modifier, float all) {
        return UiModifiers.padding(modifier, all);
    }

    public static ModifierAdapter paddingAll(Object modifier, float all) {
        return UiModifiers.padding(modifier, all);
    }

    /** A bit of {@code defaults} leaves that side at 0 (bits 0 to 3: start, top, end, bottom). */
    public static ModifierAdapter padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifiers.padding(modifier, start, top, end, bottom, defaults);
    }

    public static ModifierAdapter paddingEdges(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return UiModifiers.padding(modifier, start, top, end, bottom, defaults);
    }
}
