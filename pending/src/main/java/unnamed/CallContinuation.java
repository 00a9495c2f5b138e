/*
 * Suspension frame for ConnectionSource.connect: on resume, w stores the value, sets the sign bit
 * of resumeLabel and calls connect again with a null argument and this frame.
 */
package unnamed;

public final class CallContinuation extends ol1 {
    public int resumeLabel;
    public Object result;
    public final ConnectionSource owner;

    public CallContinuation(ConnectionSource connectionSource, ol1 continuation) {
        super(continuation);
        this.owner = connectionSource;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.connect(null, this);
    }
}
