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

    /** The smallest width and height in dp unless the constraints say otherwise; bit 0 of {@code defaults} leaves the width unspecified, bit 1 the height. */
    public static ModifierAdapter b(Object modifier, float minWidth, float minHeight, int defaults) {
        return ModifierAdapter.of(UiInterop.defaultMinSize(ComposeBridge.modifier(modifier), (defaults & 1) != 0 ? Float.NaN : minWidth, (defaults & 2) != 0 ? Float.NaN : minHeight));
    }

    /** Minimum width and height and maximum width in dp; bits 0, 1 and 2 of {@code defaults} leave each unspecified (the maximum height is). */
    public static ModifierAdapter o(Object modifier, float minWidth, float minHeight, float maxWidth, int defaults) {
        return ModifierAdapter.of(UiInterop.sizeIn(ComposeBridge.modifier(modifier), (defaults & 1) != 0 ? Float.NaN : minWidth,
                (defaults & 2) != 0 ? Float.NaN : minHeight, (defaults & 4) != 0 ? Float.NaN : maxWidth, Float.NaN));
    }

    /** The content at its own size, placed by the alignment within the incoming constraints. */
    public static ModifierAdapter t(Object modifier, Object alignment) {
        return ModifierAdapter.of(SizeKt.wrapContentSize(ComposeBridge.modifier(modifier), (androidx.compose.ui.Alignment) ComposeBridge.unwrap(alignment), false));
    }

    /** Minimum and maximum height in dp. */
    public static ModifierAdapter f(Object modifier, float min, float max) {
        return ModifierAdapter.of(UiInterop.heightIn(ComposeBridge.modifier(modifier), min, max));
    }

    /** Minimum and maximum height in dp; bit 0 of {@code defaults} leaves the minimum unspecified, bit 1 the maximum. */
    public static ModifierAdapter g(Object modifier, float min, float max, int defaults) {
        return ModifierAdapter.of(UiInterop.heightIn(ComposeBridge.modifier(modifier), (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max));
    }
}
