/*
 * Continuation frame for the owning loader's suspending loadResult. On resume it stores the
 * result, sets label's sign bit and calls loadResult again with null arguments and itself. The
 * suspension marker is passed through unchanged, and any other value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CoroutineStateMachine4 extends ContinuationImpl {
    public Object result;
    public int label;
    public FileSimpleInfo state;
    public final ComposeResourceLoader owner;

    public CoroutineStateMachine4(ComposeResourceLoader composeResourceLoader, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = composeResourceLoader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object loaded = this.owner.loadResult(null, null, null, this);
        if (loaded == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return loaded;
        }
        return new Result(loaded);
    }
}
