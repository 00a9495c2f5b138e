package unnamed;

import androidx.compose.foundation.layout.SizeKt;

/**
 * The size, padding and drawing modifiers the tree asks for, made by the real foundation layout
 * and Compose UI; sizes are in dp.
 */
public final class UiModifiers {
    public static final ModifierAdapter FILL_MAX_WIDTH = ModifierAdapter.of(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F));
    public static final ModifierAdapter FILL_MAX_HEIGHT = ModifierAdapter.of(SizeKt.fillMaxHeight(androidx.compose.ui.Modifier.Companion, 1.0F));
    public static final ModifierAdapter FILL_MAX_SIZE = ModifierAdapter.of(SizeKt.fillMaxSize(androidx.compose.ui.Modifier.Companion, 1.0F));

    private UiModifiers() {
    }

    public static ModifierAdapter width(Object modifier, float width) {
        return ModifierAdapter.of(UiInterop.width(ComposeBridge.modifier(modifier), width));
    }

    public static ModifierAdapter height(Object modifier, float height) {
        return ModifierAdapter.of(UiInterop.height(ComposeBridge.modifier(modifier), height));
    }

    public static ModifierAdapter size(Object modifier, float size) {
        return ModifierAdapter.of(UiInterop.size(ComposeBridge.modifier(modifier), size));
    }

    /** Bit 0 of {@code defaults} leaves the minimum unspecified, bit 1 the maximum. */
    public static ModifierAdapter heightIn(Object modifier, float min, float max, int defaults) {
        return ModifierAdapter.of(UiInterop.heightIn(ComposeBridge.modifier(modifier), (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max));
    }

    /** Bit 0 of {@code defaults} leaves the minimum unspecified, bit 1 the maximum. */
    public static ModifierAdapter widthIn(Object modifier, float min, float max, int defaults) {
        return ModifierAdapter.of(UiInterop.widthIn(ComposeBridge.modifier(modifier), (defaults & 1) != 0 ? Float.NaN : min, (defaults & 2) != 0 ? Float.NaN : max));
    }

    public static ModifierAdapter padding(Object modifier, float all) {
        return ModifierAdapter.of(UiInterop.paddingAll(ComposeBridge.modifier(modifier), all));
    }

    public static ModifierAdapter padding(Object modifier, float horizontal, float vertical) {
        return ModifierAdapter.of(UiInterop.paddingSymmetric(ComposeBridge.modifier(modifier), horizontal, vertical));
    }

    /** A bit of {@code defaults} leaves that side at 0 (bit 0 horizontal, bit 1 vertical). */
    public static ModifierAdapter padding(Object modifier, float horizontal, float vertical, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : horizontal, (defaults & 2) != 0 ? 0.0F : vertical);
    }

    public static ModifierAdapter padding(Object modifier, float start, float top, float end, float bottom) {
        return ModifierAdapter.of(UiInterop.paddingEach(ComposeBridge.modifier(modifier), start, top, end, bottom));
    }

    /** A bit of {@code defaults} leaves that side at 0 (bits 0 to 3: start, top, end, bottom). */
    public static ModifierAdapter padding(Object modifier, float start, float top, float end, float bottom, int defaults) {
        return padding(modifier, (defaults & 1) != 0 ? 0.0F : start, (defaults & 2) != 0 ? 0.0F : top,
                (defaults & 4) != 0 ? 0.0F : end, (defaults & 8) != 0 ? 0.0F : bottom);
    }

    /** Padding by padding values. */
    public static ModifierAdapter padding(Object modifier, Object paddingValues) {
        return ModifierAdapter.of(androidx.compose.foundation.layout.PaddingKt.padding(ComposeBridge.modifier(modifier), (androidx.compose.foundation.layout.PaddingValues) ComposeBridge.unwrap(paddingValues)));
    }

    /** The modifier made ready for a layout node with the current composition's values. */
    public static ModifierAdapter materialize(Object composer, Object modifier) {
        return ModifierAdapter.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposeBridge.composer(composer), ComposeBridge.modifier(modifier)));
    }

    /** Clips the content to a shape. */
    public static ModifierAdapter clip(Object modifier, Object shape) {
        return ModifierAdapter.of(androidx.compose.ui.draw.ClipKt.clip(ComposeBridge.modifier(modifier), (androidx.compose.ui.graphics.Shape) ComposeBridge.unwrap(shape)));
    }
}
