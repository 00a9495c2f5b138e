package unnamed;

/**
 * The empty modifier ({@code Modifier.Companion}), the start of a modifier chain.
 */
public final class DialogDefaults extends ModifierAdapter {
    public static final DialogDefaults INSTANCE = new DialogDefaults();
    public static final DialogDefaults DEFAULT = INSTANCE;
    public static final DialogDefaults EMPTY = INSTANCE;
    public static final DialogDefaults BASE = INSTANCE;
    public static final DialogDefaults MODIFIER = INSTANCE;
    public static final DialogDefaults DEFAULT_MODIFIER = INSTANCE;
    public static final DialogDefaults a = INSTANCE;
    public static final DialogDefaults base = INSTANCE;
    public static final DialogDefaults variant = INSTANCE;
    public static final DialogDefaults modifier = INSTANCE;
    public static final DialogDefaults defaultModifier = INSTANCE;
    public static final DialogDefaults baseModifier = INSTANCE;

    private DialogDefaults() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
