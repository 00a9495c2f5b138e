package unnamed;

/** The device permission screen's access section: hands on to PermissionAccessDialog. */
public final class PermissionAccessEditor {
    private PermissionAccessEditor() {
    }

    /** current is the permission being edited, null for a new one. */
    public static void show(DevicePermission current, ActionCallback onDismiss, SuspendBiFunction onSave, Object composer, int changed) {
        DevicePermissionUiKt.PermissionAccessDialog(current, onDismiss, onSave, ComposeBridge.composer(composer), 0);
    }
}
