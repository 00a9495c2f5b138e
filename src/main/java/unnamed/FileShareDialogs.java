package unnamed;

/**
 * The file share settings page's dialogs as its compiled code calls them: the role choice, the
 * access key and the download folder picker. The arguments left null by the page keep their
 * defaults.
 */
public final class FileShareDialogs {
    private FileShareDialogs() {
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

    /**
     * Picks a folder of root (the device's storage), starting in initialPath; the picked folder
     * goes to onPick, onDismiss closes the picker.
     */
    public static void showFolderPicker(LocalPathRoot root, String initialPath, ActionCallback onDismiss, Object p3, Object p4, Object p5,
                                        Transformer onPick, Object composer, int changed, int defaults) {
        FileShareSettingsUi.folderPicker(initialPath, onDismiss, onPick, ComposeBridge.composer(composer), 0);
    }
}
