/*
 * Resumption frame for FileListSource.collectFilesByName. It stores the resumed value, sets
 * label's top bit and calls collectFilesByName again with null and itself. The suspend marker
 * comes back as is; a finished value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ContinuationState3 extends Continuation3 {

    public Object result;
    public int label;

    public final FileListSource owner;

    public ContinuationState3(FileListSource fileListSource, Continuation3 c) {
        super(c);

        this.owner = fileListSource;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = this.owner.collectFilesByName(null, this);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
