package unnamed;

/**
 * Composables the compiled screens call under this name; each hands on to the shared helpers
 * that implement it.
 */
public final class IntrinsicsHelper {
    /** The appearance settings list's line under the language header. */
    public static final ComposeLambda4 languageDescriptionContent = new ComposeLambda4(-1587203314, false, new AppearanceSlots.Item(2));

    private IntrinsicsHelper() {
    }

    /** The color input dialog (a hex color field with a picker), prefilled with initialHex. */
    public static void inputDialog(int changed, Object composer, ComposableFunction onDismiss, Transformer onConfirm, String initialHex) {
        ColorPickerDialog.colorPickerDialog(changed, (Composer) composer, (ActionCallback) onDismiss, onConfirm, initialHex);
    }
}
