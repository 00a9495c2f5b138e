package unnamed;

import kotlin.Unit;

/**
 * Copies one text state into another and sets the search field's visibility: kind 25 applies
 * the typed text as the search and closes the field, kind 26 opens the field on the current
 * search.
 */
public final class ComposeCallback implements ActionCallback {
    public final MutableScreenState target;
    public final MutableScreenState source;
    public final MutableScreenState expanded;
    public final int kind;

    public ComposeCallback(MutableScreenState target, MutableScreenState source, MutableScreenState expanded, int kind) {
        this.target = target;
        this.source = source;
        this.expanded = expanded;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 25:
                this.target.setValue((String) this.source.getValue());
                this.expanded.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                this.target.setValue((String) this.source.getValue());
                this.expanded.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
        }
    }
}
