/*
 * Holds two snapshot state cells, one starting at Collections2.DEFAULT and one at null, plus a
 * mutable handler; a static saver is built once from two callbacks.
 */
package unnamed;

public final class StateHolder2 {
    public static final FunctionSaver serializer;
    public final SnapshotValueCell selection;
    public Handler2 handler;
    public final SnapshotValueCell state = ResultKt.mutableStateOf(null);

    static {
        serializer = SharedUtils.createStateWrapper(new SaveCallback(29), new LazyKeyCache(11));
    }

    public StateHolder2() {
        this.selection = ResultKt.mutableStateOf(Collections2.DEFAULT);
    }

    /**
     * Reads the state cell, not selection; returns null until a value is set and throws
     * ClassCastException if a non-Selection2 value was stored.
     */
    public final Selection2 getState() {
        return (Selection2) this.state.getValue();
    }
}
