package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** Kind 6: the MCP token card's refresh button, which loads the token list again. */
public final class gn4 implements SuspendFunction2 {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public gn4(Object first, Object second, Object third, Object fourth, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 6:
                McpCards.refreshButton((CoroutineScope) this.first, (ConnectionSource) this.second, (Notifier) this.third, (MutableScreenState) this.fourth, ComposeBridge.composer(composer), 0);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("gn4 kind " + this.kind);
        }
    }
}
