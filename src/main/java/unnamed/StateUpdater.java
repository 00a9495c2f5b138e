package unnamed;

/**
 * Kinds 25-27: a field of the filter sheet (query text, the enabled and the disabled toggle)
 * writes each new value into its state.
 */
public final class StateUpdater implements Transformer {
    public final int kind;
    public final MutableScreenState state;

    public StateUpdater(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
