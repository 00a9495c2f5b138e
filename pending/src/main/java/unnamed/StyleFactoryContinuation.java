/*
 * Holds resume state for StyleFactoryAlt.buildStyle; here the step counter lives in flags, next to
 * an index and a StringBuilder.
 */
package unnamed;

public final class StyleFactoryContinuation extends ol1 {
    public int index;
    public Object result;
    public int flags;
    public StringBuilder builder;

    public StyleFactoryContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result2) {
        this.result = result2;
        // The top bit goes on flags, not on index, before buildStyle runs again.
        this.flags |= Integer.MIN_VALUE;
        return StyleFactoryAlt.buildStyle(null, 0, this);
    }
}
