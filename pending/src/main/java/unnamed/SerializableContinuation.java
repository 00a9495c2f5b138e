/*
 * Resumes a suspended listDirectory call. invokeSuspend records the incoming result, sets the sign
 * bit of label while keeping its lower bits, and calls listDirectory again with null arguments and
 * this continuation. A COROUTINE_SUSPENDED return is passed through as is, and any other value is
 * wrapped in a Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class SerializableContinuation extends ContinuationImpl {
    public DirectoryEntry L$0;
    public String L$1;
    public int label;
    public final FileOps block;
    public Object result;

    public SerializableContinuation(FileOps fileOps, ContinuationImpl continuation) {
        super(continuation);
        this.block = fileOps;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Serializable objListDirectory = this.block.listDirectory(null, null, null, null, null, this);
        return objListDirectory == CoroutineSingletons.COROUTINE_SUSPENDED ? objListDirectory : new Result(objListDirectory);
    }
}
