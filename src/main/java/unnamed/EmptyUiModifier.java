package unnamed;

/**
 * The empty modifier: the real {@code Modifier.Companion}.
 */
public final class EmptyUiModifier extends ModifierAdapter {
    public static final EmptyUiModifier INSTANCE = new EmptyUiModifier();

    private EmptyUiModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
