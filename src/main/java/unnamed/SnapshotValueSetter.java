package unnamed;

/** The setter of a state as a function of one argument. */
public final class SnapshotValueSetter implements Transformer {
    public final MutableState state;

    public SnapshotValueSetter(MutableState state) {
        this.state = state;
    }

    @Override
    public Object transform(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }

    public int getArity() {
        return 1;
    }
}
