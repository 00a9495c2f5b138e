package unnamed;

/**
 * Modifier steps: materializing for a layout node and clipping (the real Compose UI).
 */
public final class ModifierOps {
    private ModifierOps() {
    }

    public static ModifierAdapter materializeModifier(Object composer, Object modifier) {
        return UiModifiers.materialize(composer, modifier);
    }

    public static ModifierAdapter clip(Object modifier, Object shape) {
        return UiModifiers.clip(modifier, shape);
    }
}
