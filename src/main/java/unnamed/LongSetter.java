package unnamed;

/**
 * Stores the value it is given (a number, or null) in its state. Kind 1: the value entered for a
 * device in the notification screen's device sheet.
 */
public class LongSetter implements Transformer {
    public final int kind;
    public final MutableScreenState state;

    public LongSetter(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        this.state.setValue((Long) value);
        return UnitValue.INSTANCE;
    }
}
