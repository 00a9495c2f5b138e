package unnamed;

/**
 * Padding modifiers (short name), handed on to the real foundation layout padding modifiers.
 */
public final class jd8 {
    /** The alpha of disabled content (the material3 disabled content opacity). */
    public static final float X = 0.38F;

    private jd8() {
    }

    /** Padding by padding values. */
    public static ModifierAdapter D(Object modifier, Object paddingValues) {
        return ModifierAdapter.of(androidx.compose.foundation.layout.PaddingKt.padding(ComposeBridge.modifier(modifier), (androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(paddingValues)));
    }

    /** The same padding on all four sides, in dp. */
    public static ModifierAdapter E(Object modifier, float all) {
        return ModifierAdapter.of(UiInterop.paddingAll(ComposeBridge.modifier(modifier), all));
    }

    /** Horizontal and vertical padding in dp. */
    public static ModifierAdapter F(Object modifier, float horizontal, float vertical) {
        return ModifierAdapter.of(UiInterop.paddingSymmetric(ComposeBridge.modifier(modifier), horizontal, vertical));
    }

    /** Horizontal and vertical padding in dp; a bit of {@code defaults} leaves that side at 0. */
    public static ModifierAdapter G(Object modifier, float horizontal, float vertical, int defaults) {
        return F(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    /** Start, top, end and bottom padding in dp; a bit of {@code defaults} leaves that side at 0. */
    public static ModifierAdapter I(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return ModifierAdapter.of(UiInterop.paddingEach(ComposeBridge.modifier(modifier),
                (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom));
    }
}
