package unnamed;

/** Kind 13: the MCP token card's add button: opens the token dialog with no token to edit. */
public final class qq0 implements ActionCallback {
    public final int kind;
    public final MutableScreenState editingState;
    public final MutableScreenState visibleState;

    public qq0(MutableScreenState editingState, MutableScreenState visibleState, int kind) {
        this.kind = kind;
        this.editingState = editingState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 13:
                this.editingState.setValue(null);
                this.visibleState.setValue(Boolean.TRUE);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("qq0 kind " + this.kind);
        }
    }
}
