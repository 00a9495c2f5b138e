/*
 * Continuation state for SeafileFileSystem.createDirectory. It saves the resumed result and label
 * plus a tag local, and on resume calls createDirectory again with this object.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class LambdaContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public String tag;
    public final SeafileFileSystem owner;

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= Integer.MIN_VALUE;
        Object provider = owner.createDirectory(null, this);
        // A suspension marker is passed through unchanged; any other value is wrapped in a Result
        // for the caller.
        return provider == CoroutineSingletons.COROUTINE_SUSPENDED
            ? provider
            : new Result(provider);
    }

    public LambdaContinuation(SeafileFileSystem owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }
}
