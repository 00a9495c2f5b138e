package unnamed;

/**
 * Kind 1 closes the device permission screen's access editor: the edited permission is dropped and
 * the editor hidden.
 */
public final class ToggleLambda implements ActionCallback {
    public final MutableScreenState assignment;
    public final MutableScreenState shown;
    public final int kind;

    public ToggleLambda(MutableScreenState assignment, MutableScreenState shown, int kind) {
        this.assignment = assignment;
        this.shown = shown;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind != 1) {
            throw new IllegalStateException("ToggleLambda kind " + this.kind);
        }
        this.assignment.setValue(null);
        this.shown.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
