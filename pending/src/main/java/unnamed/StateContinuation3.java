/*
 * Holds the suspended state of FileCopier.buildTransferPlan: its label, its last result, and the
 * entries, paths and callbacks it needs after resuming.
 */
package unnamed;

import java.util.List;

public final class StateContinuation3 extends ContinuationImpl {
    public final FileCopier this$0;
    public int label;
    public Object result;
    public FileSimpleInfo targetEntry;
    public List entries;

    public ResolvedIgnoreMatcher ignoreMatcher;
    public Transformer transform;
    public String sourcePath;
    public FileSimpleInfo sourceEntry;
    public String targetPath;
    public SuspendBiFunction onProgress;
    public Counter counter;
    public SuspendBiFunction onConflict;
    public ContentFunction2 onComplete;

    public StateContinuation3(FileCopier fileCopier, ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = fileCopier;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit flags a resume. Every regular argument goes in as null, so the resumed call
        // must take its inputs from these fields.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.buildTransferPlan(null, null, null, null, null, null, null, this);
    }
}
