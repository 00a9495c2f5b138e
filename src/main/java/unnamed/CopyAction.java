package unnamed;

import com.teldalor.ui.screen.file.CopyDestinationScreen;

/**
 * The folder dialog's confirm: the folder picked under a destination node becomes a destination
 * itself and the dialog closes; when the selection refuses it, showMessage tells so.
 */
public final class CopyAction implements q65 {
    public final Object scope;
    public final pm7 pendingFolder;
    public final pm7 working;
    public final SelectionState selection;
    public final q65 showMessage;
    public final CopyDestinationScreen screen;
    public final NamedNode folder;

    /** The page's scope and busy flag are held as the page hands them; the pick itself needs neither. */
    public CopyAction(Object scope, pm7 pendingFolder, pm7 working, SelectionState selection, q65 showMessage, CopyDestinationScreen screen, NamedNode folder) {
        this.scope = scope;
        this.pendingFolder = pendingFolder;
        this.working = working;
        this.selection = selection;
        this.showMessage = showMessage;
        this.screen = screen;
        this.folder = folder;
    }

    @Override
    public final Object h(Object param) {
        FileSimpleInfo picked = (FileSimpleInfo) param;
        FilePathKey key = new FilePathKey(this.folder.path.root, picked);
        NamedNode node = new NamedNode(key, picked.name, picked.path, picked.name, null);
        this.pendingFolder.setValue(null);
        if (new SelectionCallback(21, this.selection, this.screen).h(node) == null) {
            this.showMessage.h(LocalizedStrings.rejectedMessage());
        }
        return kotlin.Unit.INSTANCE;
    }
}
