/*
 * Suspension state for SessionClient.request: the fields keep values across a pause. w stores the
 * resumed result, sets resumeState's sign bit and re-enters request with this continuation.
 */
package unnamed;

public final class RequestContinuation extends ol1 {
    public final SessionClient owner;
    public String tag;
    public Object result;
    public byte[] data;
    public uc1 cursor;
    public Object pending;
    public int resumeState;
    public int label;

    public RequestContinuation(SessionClient owner, ol1 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // flag that the call is being resumed
        this.resumeState |= Integer.MIN_VALUE;
        return this.owner.request(null, null, this);
    }
}
