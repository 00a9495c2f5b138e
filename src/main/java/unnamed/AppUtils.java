package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

public final class AppUtils {
    private AppUtils() {
    }

    /**
     * A dialog with one text field: title, value with its change, the primary (onConfirm) and
     * secondary (onSecondary) buttons, the field's label and clear button, its keyboard options;
     * dismissing calls onDismiss. The other parameters keep their defaults, and so do the keyboard
     * options where bit 13 of defaults is set.
     */
    public static void showPathPicker(String title, String value, Transformer onValueChange, ActionCallback onConfirm, ActionCallback onDismiss,
                                      String primaryText, String secondaryText, ActionCallback onSecondary, String label, Object p9, boolean p10,
                                      ActionCallback onClear, Object keyboardOptions, boolean p13, Object p14, Object p15, Object composer,
                                      int changed, int changed1, int defaults) {
        DevicePermissionUiKt.TextInputDialog(title, value, onValueChange, onConfirm, onDismiss, primaryText, secondaryText, onSecondary, label, onClear,
                (defaults & 8192) != 0 ? defaultOptions() : (KeyboardOptions) keyboardOptions, ComposeBridge.composer(composer), 0, 0);
    }

    /** A text field's default keyboard options. */
    public static KeyboardOptions defaultOptions() {
        return KeyboardOptions.Companion.getDefault();
    }

    /**
     * The value the loader gives, as a derived state kept in the composition until the key or the
     * running flag changes: the loader runs again when a state it read changes.
     */
    public static <T> T rememberCachedState(long key, boolean running, Lambda0 loader, UiComposer composer) {
        boolean invalid = composer.changed(key) | composer.changed(running);
        Object state = composer.rememberedValue();
        if (invalid || state == ComposerConstants.EMPTY) {
            state = androidx.compose.runtime.SnapshotStateKt.derivedStateOf(loader);
            composer.updateRememberedValue(state);
        }
        return (T) ((androidx.compose.runtime.State) state).getValue();
    }
}
