package unnamed;

/**
 * The empty modifier ({@code Modifier.Companion}), the start of a modifier chain.
 */
public final class ModifierRoot extends ModifierAdapter {
    public static final ModifierRoot INSTANCE = new ModifierRoot();
    public static final ModifierRoot instance = INSTANCE;

    private ModifierRoot() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
