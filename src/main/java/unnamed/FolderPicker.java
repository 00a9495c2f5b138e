package unnamed;

/** The easy file share's folder picker as its page calls it. */
public final class FolderPicker {
    private FolderPicker() {
    }

    /**
     * Browses the folders under root, marking the ones in selection; onPicked gets the folder to
     * share, onClear removes every shared folder, onDismiss closes the picker.
     */
    public static void show(String root, PathSelection selection, Transformer onPicked, ActionCallback onClear, ActionCallback onDismiss, Object composer, int changed) {
        EasyFileShareUi.folderPicker(root, selection.paths, onPicked, onClear, onDismiss, ComposeBridge.composer(composer), 0);
    }
}
