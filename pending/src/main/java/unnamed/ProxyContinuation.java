/*
 * Continuation frame for reserveComposition.execute: w keeps the resumed result, sets the top bit
 * of label and calls execute(null, this) on the stored delegate, returning what it returns.
 */
package unnamed;

public final class ProxyContinuation extends ol1 {

    @Override
    public final Object w(Object obj) {

        label |= 0x80000000;
        result = obj;

        reserveComposition proxyContinuation = delegate;

        return proxyContinuation.execute(null, this);
    }

    public ProxyContinuation(reserveComposition reserveComposition, ol1 continuationImpl) {
        super(continuationImpl);
        delegate = reserveComposition;
    }

    public final reserveComposition delegate;
    public Object result;
    public int label;
}
