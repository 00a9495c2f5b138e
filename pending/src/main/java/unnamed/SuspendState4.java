/*
 * Holds a suspended xsa.c call's result and labelBits; w sets the sign bit of labelBits and calls
 * xsa.c again with this object.
 */
package unnamed;

public final class SuspendState4 extends ol1 {
    public Object result;
    public neb owner;
    public int labelBits;

    public SuspendState4(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return xsa.c(null, this);
    }
}
