/*
 * Holds the suspended state of FileCopier.verifyAccess: the resumed result, a label and a saved
 * CopyTarget. On resume it stores the result, sets the label's top bit and calls verifyAccess
 * again with a null first argument and itself.
 */
package unnamed;

public final class SuspendContinuation7 extends ContinuationImpl {
    public Object result;
    public int label;
    public CopyTarget savedTarget;
    public final FileCopier this$0;

    public SuspendContinuation7(FileCopier fileCopier, ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.this$0 = fileCopier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.verifyAccess(null, this);
    }
}
