package unnamed;

/** Closes the access editor: the edited permission is dropped and the editor hidden. */
public final class CloseAccessEditor implements ActionCallback {
    public final MutableScreenState assignment;
    public final MutableScreenState shown;

    public CloseAccessEditor(MutableScreenState assignment, MutableScreenState shown) {
        this.assignment = assignment;
        this.shown = shown;
    }

    @Override
    public final Object invoke() {
        this.assignment.setValue(null);
        this.shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
