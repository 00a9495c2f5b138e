/*
 * Resume state for DeviceSession.receiveLoop. invokeSuspend stores the resume value in result,
 * sets the top bit of labelBits and calls receiveLoop again with this object, whose fields keep
 * the loop's values between calls.
 */
package unnamed;

public final class ReceiveLoopContinuation extends Continuation3 {
    public Object spillD;
    public Object spillW;
    public Object spillX;
    public Object spillY;
    public Object spillZ;
    public Object result;
    public final DeviceSession session;
    public int labelBits;

    public ReceiveLoopContinuation(DeviceSession deviceSession, Continuation3 continuation) {
        super(continuation);
        this.session = deviceSession;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.session.receiveLoop(this);
    }
}
