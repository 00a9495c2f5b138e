package unnamed;

import java.util.List;

/** The device permission screen's page: hands the list and the callbacks to DevicePermissionPanel. */
public final class PermissionPanel {
    private PermissionPanel() {
    }

    public static void show(List permissions, String hint, Notifier snackbar, ActionCallback onBack, ActionCallback onSearch, ActionCallback onAdd,
                            Transformer onSave, Transformer onEdit, Transformer onDelete, Object modifier, Object composer, int changed) {
        DevicePermissionUiKt.DevicePermissionPanel(
                new DevicePermissionPanelState(permissions, hint, snackbar, onBack, onSearch, onAdd, onSave, onEdit, onDelete),
                ComposeBridge.composer(composer), 0);
    }
}
