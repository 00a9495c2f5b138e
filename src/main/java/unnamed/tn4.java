package unnamed;

/**
 * A state setter: the value handed in is stored in the captured state (an edited text, the item
 * a dialog is opened for). Every kind does the same.
 */
public final class tn4 implements Transformer {
    public final int kind;
    public final MutableScreenState state;

    public tn4(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        this.state.setValue(value);
        return UnitValue.INSTANCE;
    }
}
