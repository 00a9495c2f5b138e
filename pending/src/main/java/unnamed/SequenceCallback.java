/*
 * A TokenParser that consumes nothing: it hands the context to the callback and returns the start
 * index unchanged, boxed as an Integer.
 */
package unnamed;

public final class SequenceCallback implements TokenParser {
    public final MountRequest callback;

    public SequenceCallback(MountRequest mountRequest) {
        this.callback = mountRequest;
    }

    @Override
    public final Object parse(Context2 context2, CharSequence charSequence, int index) {
        this.callback.handle(context2);
        return index;
    }
}
