package unnamed;

/** Kind 10: the MCP page's server state card (state, endpoints, certificate fingerprint, error). */
public final class SlotContent implements ContentFunction2 {
    public final int kind;
    public final Object scope;
    public final MutableScreenState state;
    public final Object messageState;
    public final Object notifier;

    public SlotContent(Object scope, MutableScreenState state, Object messageState, Object notifier, int kind) {
        this.kind = kind;
        this.scope = scope;
        this.state = state;
        this.messageState = messageState;
        this.notifier = notifier;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.kind) {
            case 10:
                McpCards.serverStateCard((McpServerStatus) this.state.getValue(), (MutableScreenState) this.messageState, (kotlinx.coroutines.CoroutineScope) this.scope, (Notifier) this.notifier, ComposeBridge.composer(p2), 0);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("SlotContent kind " + this.kind);
        }
    }
}
