package unnamed;

import androidx.compose.foundation.text.KeyboardOptions;

/**
 * A dialog with one text field.
 */
public final class InputDialogs {
    private InputDialogs() {
    }

    /**
     * title, value with its change, the primary (onConfirm) and secondary (onSecondary) buttons, the
     * field's label and clear button, its keyboard options; dismissing calls onDismiss. The other
     * parameters keep their defaults, and so do the keyboard options where bit 13 of defaults is set.
     */
    public static void inputDialog(String title, String value, Transformer onValueChange, ActionCallback onConfirm, ActionCallback onDismiss,
                                   String primaryText, String secondaryText, ActionCallback onSecondary, String label, Object p9, boolean p10,
                                   f65 onClear, Object keyboardOptions, boolean p13, Object p14, Object p15, Object composer,
                                   int changed, int changed1, int defaults) {
        DevicePermissionUiKt.TextInputDialog(title, value, onValueChange, onConfirm, onDismiss, primaryText, secondaryText, onSecondary, label, (ActionCallback) onClear,
                (defaults & 8192) != 0 ? AppUtils.defaultOptions() : (KeyboardOptions) keyboardOptions, ComposeBridge.composer(composer), 0, 0);
    }
}
