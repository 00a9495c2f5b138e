/*
 * Continuation frame for ConcatenatedSource.read, holding its saved source, byte array, longs and
 * ints. w re-enters read with 0L for both long arguments. A COROUTINE_SUSPENDED result is passed
 * through unchanged, and any other result is wrapped in jk9.
 */
package unnamed;

public final class SuspendContinuationB extends ol1 {
    public ConcatenatedSource L$0;
    public byte[] L$2;
    public long J$0;
    public long J$1;
    public long J$2;
    public long J$3;
    public long J$4;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    public final ConcatenatedSource this$0;

    public SuspendContinuationB(ConcatenatedSource source, ol1 continuationImpl) {
        super(continuationImpl);
        this.this$0 = source;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object e = this.this$0.read(0L, 0L, this);
        if (e == cq1.COROUTINE_SUSPENDED) {
            return e;
        }
        return new jk9(e);
    }
}
