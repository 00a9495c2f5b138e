/*
 * Suspension frame for CommonUtils.negotiateSession, holding the client, request, session and
 * failure across suspension points.
 */
package unnamed;

public final class RetryContinuation extends ContinuationImpl {
    public int label;
    public SessionClient client;
    public SessionRequest request;
    public Flow2 session;
    public Object result;
    public Throwable failure;

    public RetryContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // On resume only this frame carries data; every other argument is passed as null.
        return CommonUtils.negotiateSession(null, null, null, null, null, this);
    }
}
