package unnamed;

/**
 * The empty modifier under another name: the real {@code Modifier.Companion}, as {@link EmptyUiModifier}.
 */
public final class EmptyModifier extends ModifierAdapter {
    public static final EmptyModifier INSTANCE = new EmptyModifier();

    private EmptyModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
