package unnamed;

/** Kind 9: the MCP token card's edit: opens the token dialog on the token handed in. */
public final class McpTokenEditAction implements Transformer {
    public final int kind;
    public final MutableScreenState editingState;
    public final MutableScreenState visibleState;

    public McpTokenEditAction(MutableScreenState editingState, MutableScreenState visibleState, int kind) {
        this.kind = kind;
        this.editingState = editingState;
        this.visibleState = visibleState;
    }

    @Override
    public final Object transform(Object value) {
        this.editingState.setValue((SourceInfo) value);
        this.visibleState.setValue(Boolean.TRUE);
        return UnitValue.INSTANCE;
    }
}
