package unnamed;

/** A text field's change (kind 0): the state takes the new text. */
public final class TextCallbackLambda implements Transformer {
    public final int kind;
    public final MutableScreenState state;

    public TextCallbackLambda(int kind, MutableScreenState state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        this.state.setValue((String) value);
        return kotlin.Unit.INSTANCE;
    }
}
