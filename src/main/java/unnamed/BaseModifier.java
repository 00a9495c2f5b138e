package unnamed;

/**
 * The empty modifier under another name: the real {@code Modifier.Companion}, as {@link EmptyUiModifier}.
 */
public final class BaseModifier extends ModifierAdapter {
    public static final BaseModifier INSTANCE = new BaseModifier();

    private BaseModifier() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
