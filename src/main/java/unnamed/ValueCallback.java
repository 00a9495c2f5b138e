package unnamed;

import kotlin.Unit;

/**
 * Writes the value it is called with into a state: kind 24 the typed search text, kind 25 the
 * chosen platform filter (null for every platform).
 */
public final class ValueCallback implements Transformer {
    public final int kind;
    public final MutableScreenState state;

    public ValueCallback(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        switch (this.kind) {
            case 24:
                this.state.setValue((String) value);
                return Unit.INSTANCE;
            default:
                this.state.setValue((Platform) value);
                return Unit.INSTANCE;
        }
    }
}
