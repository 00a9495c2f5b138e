/*
 * Holds the resume state for DeviceSession.start: a step counter in label and the value passed in
 * by the last resume.
 */
package unnamed;

public final class DeviceSessionStartContinuation extends ol1 {
    public int label;
    public Object result;
    public final DeviceSession session;

    public DeviceSessionStartContinuation(DeviceSession deviceSession, ol1 completion) {
        super(completion);
        this.session = deviceSession;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Setting the top bit of label leaves the step bits below it unchanged before start
        // receives this object again.
        this.label |= Integer.MIN_VALUE;
        return this.session.start(this);
    }
}
