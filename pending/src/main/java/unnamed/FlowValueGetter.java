/*
 * Yields a value from a StateSource on demand: kinds 0 and 2 return the source's state value,
 * while kind 1 and any other kind return currentValue.
 */
package unnamed;

public final class FlowValueGetter implements ActionCallback {
    public final int kind;
    public final StateSource source;

    public FlowValueGetter(StateSource source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        return run();
    }

    @Override
    public final Object run() {
        int kind = this.kind;
        StateSource source = this.source;
        switch (kind) {
            case 0:
                return source.state.getValue();
            case 1:
                return source.currentValue();
            case 2:
                return source.state.getValue();
            default:
                return source.currentValue();
        }
    }
}
