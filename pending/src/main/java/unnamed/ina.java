package unnamed;

import androidx.compose.foundation.layout.SizeKt;

/**
 * Size modifiers (short name), handed on to the real foundation layout size modifiers.
 */
public final class ina {
    /** Fill the whole width. */
    public static final ModifierAdapter a = ModifierAdapter.of(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
    /** Fill the whole height. */
    public static final ModifierAdapter b = ModifierAdapter.of(SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
    /** Fill the whole size. */
    public static final ModifierAdapter c = ModifierAdapter.of(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));

    private ina() {
    }

    /** Height in dp. */
    public static ModifierAdapter e(Object modifier, float height) {
        return ModifierAdapter.of(UiInterop.height(ComposeBridge.modifier(modifier), height));
    }

    /** Width in dp. */
    public static ModifierAdapter p(Object modifier, float width) {
        return ModifierAdapter.of(UiInterop.width(ComposeBridge.modifier(modifier), width));
    }

    /** Width and height in dp. */
    public static ModifierAdapter k(Object modifier, float size) {
        return ModifierAdapter.of(UiInterop.size(ComposeBridge.modifier(modifier), size));
    }

    /** Minimum and maximum height in dp; bit 0 of {@code defaults} leaves the minimum unspecified, bit 1 the maximum. */
    public static ModifierAdapter g(Object modifier, float min, float max, int defaults) {
        return ModifierAdapter.of(UiInterop.heightIn(ComposeBridge.modifier(modifier), (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max));
    }
}
