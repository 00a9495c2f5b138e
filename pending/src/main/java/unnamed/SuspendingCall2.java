/*
 * Resumption state for ContentCache.resume. invokeSuspend records the result, sets the label's top
 * bit, and re-enters resume with null arguments and itself.
 */
package unnamed;

public final class SuspendingCall2 extends ContinuationImpl {
    public int label;
    public Object result;

    public final ContentCache owner;

    public SuspendingCall2(ContentCache owner, ContinuationImpl $completion) {
        super($completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= -2147483648;
        return owner.resume(null, null, this);
    }
}
