package unnamed;

/**
 * Modifier steps (short name): materializing a modifier for a layout node and clipping to a shape,
 * handed on to the real Compose UI.
 */
public final class cm5 {
    private cm5() {
    }

    /** The modifier made ready for a layout node with the current composition's values. */
    public static ModifierAdapter y(Object composer, Object modifier) {
        return ModifierAdapter.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposeBridge.composer(composer), ComposeBridge.modifier(modifier)));
    }

    /** Clips the content to a shape. */
    public static ModifierAdapter k(Object modifier, Object shape) {
        return ModifierAdapter.of(androidx.compose.ui.draw.ClipKt.clip(ComposeBridge.modifier(modifier), (androidx.compose.ui.graphics.Shape) ComposeBridge.unwrap(shape)));
    }
}
