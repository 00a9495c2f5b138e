package unnamed;

/**
 * The role search dialog's buttons over three states. Kind 5 (the dialog's text, the query, the
 * dialog shown) takes the text as the query and closes the dialog; kind 6 (the query, the text,
 * the dialog shown) clears the query and the text and closes it.
 */
public final class StateActionLambda implements ActionCallback {
    public final pm7 first;
    public final pm7 second;
    public final pm7 third;
    public final int kind;

    public StateActionLambda(pm7 first, pm7 second, pm7 third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 5:
                this.second.setValue(this.first.getValue());
                break;
            default:
                this.first.setValue("");
                this.second.setValue("");
                break;
        }
        this.third.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
