/*
 * Resumes SessionHelper.readFrame after suspension: invokeSuspend stores the delivered value in
 * result, flags the resumption with the sign bit of resultState, and calls readFrame again passing
 * itself.
 */
package unnamed;

public final class ReadFrameContinuation extends ContinuationImpl {
    public Object lastResult;
    public Object result;
    public int resultState;
    public SocketConnection job;
    public final SessionHelper owner;

    public ReadFrameContinuation(SessionHelper sessionHelper, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = sessionHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.resultState |= Integer.MIN_VALUE;
        return this.owner.readFrame(null, this);
    }
}
