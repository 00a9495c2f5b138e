package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Composable text slots taking (text, composer, changed); kind picks the body.
 * Kind 3: the text of the MCP info dialog (a new token) with a button that copies it.
 * Kind 0 takes a text alone (h): it is shown in the screen's snackbar host, launched in the scope.
 */
public final class TextCallback implements ContentFunction2, q65 {
    public final Object first;
    public final Object second;
    public final int kind;

    public TextCallback(CoroutineScope scope, Notifier notifier, int kind) {
        this.first = scope;
        this.second = notifier;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object text, Object composer, Object changed) {
        switch (this.kind) {
            case 3:
                McpDialogs.copyableText((String) text, (CoroutineScope) this.first, (Notifier) this.second, ComposeBridge.composer(composer), 0);
                return UnitValue.INSTANCE;
            default:
                throw new IllegalStateException("TextCallback kind " + this.kind);
        }
    }

    @Override
    public final Object h(Object text) {
        switch (this.kind) {
            case 0:
                return new MessageShow((CoroutineScope) this.first, (Notifier) this.second).h(text);
            default:
                throw new IllegalStateException("TextCallback kind " + this.kind);
        }
    }
}
