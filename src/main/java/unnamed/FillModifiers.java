package unnamed;

/**
 * Fill modifiers (the real foundation layout fill modifiers).
 */
public final class FillModifiers {
    public static final ModifierAdapter fillWidth = UiModifiers.FILL_MAX_WIDTH;
    public static final ModifierAdapter fillSize = UiModifiers.FILL_MAX_SIZE;

    private FillModifiers() {
    }
}
