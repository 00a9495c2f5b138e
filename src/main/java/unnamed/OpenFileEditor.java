package unnamed;

import com.teldalor.ui.screen.file.FileEditorScreen;

/**
 * A file row's edit action (SyncEditActions kind 7 before): opens the file in the editor, writable
 * when the row's access allows it. Nothing happens without a navigator.
 */
public final class OpenFileEditor implements ActionCallback {
    public final Object receiver;
    public final Object secondary;
    public final Object tertiary;

    /** The navigator (may be null), the file and the row's access. */
    public OpenFileEditor(Object receiver, Object secondary, Object tertiary) {
        this.receiver = receiver;
        this.secondary = secondary;
        this.tertiary = tertiary;
    }

    @Override
    public final Object invoke() {
        UnitValue unitValue = UnitValue.INSTANCE;
        Object tertiary = this.tertiary;
        Object secondary = this.secondary;
        Object receiver = this.receiver;
                Context3 nav = (Context3) receiver;
                if (nav != null) {
                    nav.navigate(new FileEditorScreen((FileSimpleInfo) secondary, ((NodeAccess) tertiary).targetDetailsEnabled));
                }
                return unitValue;
    }
}
