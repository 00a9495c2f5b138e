/*
 * Zero-argument action whose kind is fixed by which constructor ran. Kind 0 passes text to
 * callback, or the state's current string upper-cased when upper is set. Kind 1 stores a
 * PrimaryState of text into state and passes the negated upper flag to callback.
 */
package unnamed;

import kotlin.Unit;

import java.util.Locale;

public final class TextCaseAction implements ComposableFunction
{
    public final int kind;
    public final MutableState state;
    public final String text;
    public final Transformer callback;
    public final boolean upper;

    /**
     * A parameter order that starts with state selects kind 1; the other constructor, which starts
     * with upper, selects kind 0.
     */
    public TextCaseAction(final MutableState state, final String text, final Transformer callback, final boolean upper) {
        this.kind = 1;
        this.state = state;
        this.text = text;
        this.callback = callback;
        this.upper = upper;
    }

    @Override
    public final Object invoke() {
        final Unit a = Unit.INSTANCE;
        String text = this.text;
        switch (this.kind) {
            case 0: {
                if (this.upper) {
                    // Locale.ROOT keeps the case mapping the same whatever the default locale is.
                    text = ((String) this.state.getValue()).toUpperCase(Locale.ROOT);
                }
                this.callback.transform(text);
                return a;
            }
            default: {
                this.state.setValue(new PrimaryState(text));
                this.callback.transform(!this.upper);
                return a;
            }
        }
    }

    public TextCaseAction(final boolean upper, final String text, final Transformer callback, final MutableState state) {
        this.kind = 0;
        this.upper = upper;
        this.text = text;
        this.callback = callback;
        this.state = state;
    }
}
