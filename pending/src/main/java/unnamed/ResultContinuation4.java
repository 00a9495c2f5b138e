/*
 * Continuation state for DeviceConnectionManager.incrementRequestCounter: w records the resumed
 * result, sets the sign bit of label, and enters that method again with this object.
 */
package unnamed;

public final class ResultContinuation4 extends ol1 {

    public int label;
    public Object result;
    public bwa stateFlow;
    public final DeviceConnectionManager delegate;

    public ResultContinuation4(final DeviceConnectionManager connectionManager, ol1 completion) {
         super(completion);
         this.delegate = connectionManager;
    }

    @Override
    public final Object w(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        return delegate.incrementRequestCounter(this);
    }
}
