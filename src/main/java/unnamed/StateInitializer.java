package unnamed;

/** Kind 0: a new state holding the given first value (the add screen's entry kind). */
public final class StateInitializer implements ActionCallback {
    public final int kind;
    public final Object initial;

    public StateInitializer(int kind, Object initial) {
        this.kind = kind;
        this.initial = initial;
    }

    @Override
    public final Object invoke() {
        return SnapshotValueCell.of(this.initial);
    }
}
