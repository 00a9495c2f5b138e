package unnamed;

/**
 * Modifier functions as the compiled screens call them, each the real Compose UI function (the
 * decompiled copy of foundation's weight scope under this name waits aside as a second copy).
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** The modifier with its composed parts resolved in this composition. */
    public static ModifierAdapter materialize(Object composer, Object modifier) {
        return ModifierAdapter.of(androidx.compose.ui.ComposedModifierKt.materializeModifier(ComposeBridge.composer(composer), ComposeBridge.modifier(modifier)));
    }
}
