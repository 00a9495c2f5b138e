/*
 * Resume state for StageRunner.runStage, with slots for a runner, a continuation and an item.
 */
package unnamed;

public final class StageContinuation extends ContinuationBase
{
    public StageRunner L$0;
    public StageContinuation L$1;
    public StageItem L$2;
    public Object result;
    public int label;
    public final StageRunner this$0;
    
    public StageContinuation(final StageRunner runner, final ContinuationBase completion) {
        super(completion);
        this.this$0 = runner;
    }
    
    @Override
    public final Object continueWith(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters runStage with this object as its only
        // argument.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runStage(this);
    }
}
