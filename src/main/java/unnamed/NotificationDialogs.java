package unnamed;

import java.util.List;

/** Java entries of the notification screens' request dialogs with the compiled calls' arguments. */
public final class NotificationDialogs {
    private NotificationDialogs() {
    }

    /** The save-location dialog of a device share; the dialog's own dismiss request does nothing here. */
    public static void ConfirmationDialog(Transformer onSave, ActionCallback onDismiss, ActionCallback onDismissRequest, Object modifier, Object properties, Object composer, int changed) {
        RequestDialogs.saveLocation(onSave, onDismiss, ComposeBridge.composer(composer), 0);
    }

    /** The role sheet of a connecting device. */
    public static void PickerDialog(Object modifier, String title, List roles, Long selectedRoleId, Transformer onSelect, ActionCallback onConfirm, ActionCallback onCancel, ActionCallback onDismissRequest, Object sheetState, Object properties, Object content, Object composer, int changed, int defaults) {
        RequestDialogs.roleSheet(title, roles, selectedRoleId, onSelect, onConfirm, onCancel, onDismissRequest, ComposeBridge.composer(composer), 0);
    }
}
