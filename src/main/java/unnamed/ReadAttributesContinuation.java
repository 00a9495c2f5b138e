/*
 * Resume frame for WorkspaceFileStore.readAttributes that keeps two strings, an f65 and a q65
 * across suspension. w stores the result, sets label's top bit and re-enters readAttributes with
 * this frame. A completed value is wrapped in jk9, and COROUTINE_SUSPENDED passes through.
 */
package unnamed;

public final class ReadAttributesContinuation extends ol1 {
    public String L$0;
    public String L$1;
    public f65 L$2;
    public q65 L$3;
    public int label;
    public Object result;
    public final WorkspaceFileStore this$0;

    public ReadAttributesContinuation(WorkspaceFileStore $receiver, ol1 $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object objReadAttributes = this.this$0.readAttributes(null, null, null, null, this);
        return objReadAttributes == cq1.COROUTINE_SUSPENDED ? objReadAttributes : new jk9(objReadAttributes);
    }
}
