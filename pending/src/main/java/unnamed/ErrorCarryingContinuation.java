/*
 * Continuation for ComposeResourceLoader.readResourceLogged: w stores the resumed value, sets the
 * sign bit of resultFlags and calls that method again on owner, with three nulls and itself as
 * arguments.
 */
package unnamed;

public final class ErrorCarryingContinuation extends ol1 {
    public String tag;
    public String errorTitle;
    public Object continuationInput;
    public Throwable cause;
    public String errorMessage;
    public int resultFlags;
    public final ComposeResourceLoader owner;

    public ErrorCarryingContinuation(ComposeResourceLoader loader, ol1 continuation) {
        super(continuation);
        this.owner = loader;
    }

    @Override
    public final Object w(Object obj) {
        this.continuationInput = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.readResourceLogged(null, null, null, this);
    }
}
