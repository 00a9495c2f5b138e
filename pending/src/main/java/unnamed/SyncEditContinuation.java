/*
 * Frame for processWork. invokeSuspend stores the resumed result, sets the sign bit of
 * resumeLabel, then re-enters processWork with a null first argument and this frame.
 */
package unnamed;

/** Continuation state for WorkSpecProcessor.processWork. */
public final class SyncEditContinuation extends ContinuationFrame {
    public int resumeLabel;
    public Object result;
    public final WorkSpecProcessor owner;

    public SyncEditContinuation(WorkSpecProcessor s, ContinuationCallback c) {
        super(c);
        owner = s;
    }

    @Override
    public final Object invokeSuspend(Object arg) {
        result = arg;
        resumeLabel |= Integer.MIN_VALUE;
        return owner.processWork(null, this);
    }
}
