package unnamed;

/**
 * The empty modifier (short name): the real {@code Modifier.Companion}.
 */
public final class ki7 extends ModifierAdapter {
    public static final ki7 a = new ki7();

    private ki7() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
