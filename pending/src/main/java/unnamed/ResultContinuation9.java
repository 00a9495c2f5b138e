/*
 * Suspension frame for UploadStrategy.getAvailableSpace, which also holds client and policy; w
 * stores the resumed value, sets the sign bit of flags and calls getAvailableSpace again with this
 * frame.
 */
package unnamed;

public final class ResultContinuation9 extends ol1 {
    public ApiClient2 client;
    public Object result;
    public int flags;
    public AccessPolicy policy;
    public final UploadStrategy strategy;

    public ResultContinuation9(UploadStrategy strategy, ol1 continuation) {
        super(continuation);
        this.strategy = strategy;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.strategy.getAvailableSpace(this);
    }
}
