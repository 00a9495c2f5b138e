package unnamed;

/**
 * The device permission screen's search-text actions. Kind 2 opens the text dialog with the
 * current query, kind 3 takes the dialog's text as the query and closes it, kind 4 clears the
 * query and the text and closes it.
 */
public final class StatusCallbackLambda implements ActionCallback {
    public final MutableScreenState first;
    public final MutableScreenState second;
    public final MutableScreenState third;
    public final int kind;

    public StatusCallbackLambda(MutableScreenState first, MutableScreenState second, MutableScreenState third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 2: {
                // first: the query, second: the dialog's text, third: the dialog shown.
                this.second.setValue(this.first.getValue());
                this.third.setValue(Boolean.TRUE);
                break;
            }
            case 3: {
                // first: the dialog's text, second: the query, third: the dialog shown.
                this.second.setValue(this.first.getValue());
                this.third.setValue(Boolean.FALSE);
                break;
            }
            default: {
                // first: the query, second: the dialog's text, third: the dialog shown.
                this.first.setValue("");
                this.second.setValue("");
                this.third.setValue(Boolean.FALSE);
                break;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
