package unnamed;

/**
 * Closes the document shown over the welcome screen: the open document state goes back to none.
 */
public final class RenderCallback implements ActionCallback {
    public final int kind;
    public final MutableScreenState documentState;

    public RenderCallback(int kind, MutableScreenState documentState) {
        this.kind = kind;
        this.documentState = documentState;
    }

    @Override
    public final Object invoke() {
        this.documentState.setValue(null);
        return UnitValue.INSTANCE;
    }
}
