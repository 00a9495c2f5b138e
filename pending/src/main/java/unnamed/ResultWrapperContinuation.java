/*
 * Resumes FileSystemImpl.exists: invokeSuspend records the incoming value, sets the sign bit of
 * label and calls exists again with this object.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultWrapperContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final FileSystemImpl owner;

    public ResultWrapperContinuation(FileSystemImpl owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        boolean suspended = (object = this.owner.exists(null, this)) == CoroutineSingletons.COROUTINE_SUSPENDED ? true : false;
        // The suspension marker passes through unchanged so the caller keeps waiting; any other
        // value is boxed in a Result before returning.
        if (suspended) {
            return object;
        }
        return new Result(object);
    }
}
