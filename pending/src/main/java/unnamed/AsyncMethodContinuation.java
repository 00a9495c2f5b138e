/*
 * Holds the saved locals of a suspended CrossEndpointCopy.copyContent run: the task, two cached
 * file infos and a repository. On resumption it stores the value, sets label's top bit and calls
 * copyContent again with itself as the continuation. The suspend marker is passed back unchanged;
 * a finished value is wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class AsyncMethodContinuation extends Continuation3 {
    public CacheEntry task;
    public FileSimpleInfo cachedFirst;
    public Object result;
    public FileSimpleInfo cachedSecond;
    public int label;
    public CrossEndpointCopy repository;
    public final CrossEndpointCopy owner;

    public AsyncMethodContinuation(CrossEndpointCopy crossEndpointCopy, Continuation3 c) {
        super(c);
        this.owner = crossEndpointCopy;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        Object outcome = CrossEndpointCopy.copyContent(this, null, null, this.owner, null);
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
