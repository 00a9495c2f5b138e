package unnamed;

/**
 * Makes a modifier ready for a layout node with the current composition's values (the real
 * {@code materializeModifier}).
 */
public final class ModifierMaterializer {
    private ModifierMaterializer() {
    }

    public static ModifierAdapter materialize(Object composer, Object modifier) {
        return UiModifiers.materialize(composer, modifier);
    }
}
