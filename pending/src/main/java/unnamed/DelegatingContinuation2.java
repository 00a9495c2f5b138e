/*
 * Continuation bound to an AsyncProvider: w stores the resumed value in input, sets the sign bit
 * of resultFlags and calls delegate.load with itself.
 */
package unnamed;

public final class DelegatingContinuation2 extends ol1 {
    public Object input;
    public int resultFlags;
    public final AsyncProvider delegate;

    public DelegatingContinuation2(AsyncProvider delegate, ol1 continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object w(Object obj) {
        this.input = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.delegate.load(this);
    }
}
