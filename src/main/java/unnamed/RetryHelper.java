package unnamed;

/** Node property updates of the compiled layouts, under the names the compiled code uses (see NodeUpdater). */
public final class RetryHelper {
    private RetryHelper() {
    }

    public static void set(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    /** The key-hash step between the node's key hash and its modifier. */
    public static void attach(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    /** The key-hash step between the node's key hash and its modifier. */
    public static void flushNode(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    /** The key-hash step between the node's key hash and its modifier. */
    public static void complete(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void applyPending(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void endNode(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void update(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void updateNode(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void applyUpdate(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void setNodeProperty(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void setProperty(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void applySetter(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void setValue(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void setSlot(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void H(Object composer, NodeSetter setter, Object value) {
        NodeUpdater.set(composer, setter, value);
    }

    public static void applyKeyHash(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void markNodeReady(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void end(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void flushSlots(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void reuse(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void commitKeyHash(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    public static void updateCompositeKeyHash(Object composer) {
        NodeUpdater.syncKeyHash(composer);
    }

    /** The save-location dialog of a device share (NotificationDialogs). */
    public static void showAlertDialog(Transformer onSave, ActionCallback onDismiss, ActionCallback onDismissRequest, Object modifier, Object properties, Object composer, int changed) {
        NotificationDialogs.ConfirmationDialog(onSave, onDismiss, onDismissRequest, modifier, properties, composer, changed);
    }

    /** The role sheet of a connecting device (NotificationDialogs). */
    public static void showBottomSheet(Object modifier, String title, java.util.List roles, Long selectedRoleId, Transformer onSelect, ActionCallback onConfirm, ActionCallback onCancel, ActionCallback onDismissRequest, Object sheetState, Object properties, Object content, Object composer, int changed, int defaults) {
        NotificationDialogs.PickerDialog(modifier, title, roles, selectedRoleId, onSelect, onConfirm, onCancel, onDismissRequest, sheetState, properties, content, composer, changed, defaults);
    }

    /**
     * One role among items under title and hint; selected is the chosen role's id, onSelect gets
     * a tapped role's id, onSave keeps the choice, onDismiss closes, and onDismissRequest runs on a
     * tap outside the dialog.
     */
    public static void showSelectionDialog(Object modifier, String title, ItemList items, Long selected, Transformer onSelect, ActionCallback onSave,
                                           ActionCallback onDismiss, ActionCallback onDismissRequest, String hint, Object p9, Object p10,
                                           Object composer, int changed, int defaults) {
        FileShareSettingsUi.roleDialog(title, items.items, selected, onSelect, onSave, onDismiss, onDismissRequest, hint, ComposeBridge.composer(composer), 0);
    }
}
