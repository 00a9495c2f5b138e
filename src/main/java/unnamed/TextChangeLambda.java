package unnamed;

/** A text field's change (kind 1: the role search dialog's field): the state takes the new text. */
public final class TextChangeLambda implements Transformer {
    public final int kind;
    public final pm7 state;

    public TextChangeLambda(int kind, pm7 state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
