/*
 * Continuation for a suspended fileSource.readAt call. On resume it stores the value, sets the
 * sign bit of label and calls readAt again.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LoadContinuation2 extends ContinuationImpl {

    public int label;
    public Object eventObject;
    public final FileSource fileSource;

    public LoadContinuation2(FileSource fileSource, ContinuationImpl ol) {
        super(ol);
        this.fileSource = fileSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.eventObject = obj;
        this.label |= Integer.MIN_VALUE;
        Object outcome = fileSource.readAt(0L, this, null, null);
        // A suspend marker passes through unwrapped. Any finished outcome is wrapped in a Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
