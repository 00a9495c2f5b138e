/*
 * Holds the locals and the resume label for the suspending mapTree call of FileOps, so that call
 * can continue after it suspends.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class SuspendContinuation23 extends ContinuationImpl {
    public Object result;
    public int label;
    public String tag;
    public TreeState state;
    public String key;
    public LinkedHashMap cache;
    public TreeNode source;
    public final FileOps this$0;

    public SuspendContinuation23(FileOps $receiver, ContinuationImpl $completion) {
        super($completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The high bit is set on the label before mapTree is re-entered with this continuation as
        // its last argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mapTree(null, null, null, null, null, this);
    }
}
