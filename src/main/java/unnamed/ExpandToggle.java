package unnamed;

/** Flips a section's local expanded state. */
public final class ExpandToggle implements ActionCallback {
    public final MutableScreenState state;

    public ExpandToggle(MutableScreenState state) {
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(Boolean.valueOf(!((Boolean) this.state.getValue()).booleanValue()));
        return UnitValue.INSTANCE;
    }
}
