/*
 * Continuation record for DeviceConnectionManager.connect: on resume it stores the result, sets
 * the sign bit of labelBits, and calls connect again with itself as the continuation.
 */
package unnamed;

public final class ResumeWithSource extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public String tag;
    public final DeviceConnectionManager owner;

    public ResumeWithSource(DeviceConnectionManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.connect(null, this);
    }
}
