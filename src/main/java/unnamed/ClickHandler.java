package unnamed;

/**
 * A click that only writes one state: kind picks the value. Kinds 16, 18 and 22 open (true),
 * kind 20 clears the held value (null), and the dismiss and close kinds (3, 17, 19, 21 and the
 * rest) write false.
 */
public final class ClickHandler implements ActionCallback, Transformer {
    public final int kind;
    public final Object state;

    public ClickHandler(int kind, Object state) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        MutableState target = (MutableState) this.state;
        switch (this.kind) {
            case 16:
            case 18:
            case 22:
                target.setValue(Boolean.TRUE);
                break;
            case 20:
                target.setValue(null);
                break;
            default:
                target.setValue(Boolean.FALSE);
                break;
        }
        return UnitValue.INSTANCE;
    }

    /** The same click, where the caller hands over an argument (the click position). */
    @Override
    public final Object transform(Object value) {
        return invoke();
    }
}
