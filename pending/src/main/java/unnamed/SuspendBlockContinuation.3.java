package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Holds state for block.invoke across suspensions. The L$ fields and label keep progress between
 * calls.
 */
public final class SuspendBlockContinuation extends ContinuationImpl {
    public OperationInput L$0;
    public FileSimpleInfo L$1;
    public FileSimpleInfo L$2;
    public int label;
    public final ResultOperation block;
    public Object result;

    public SuspendBlockContinuation(ResultOperation resultOperation, ContinuationImpl continuation) {
        super(continuation);
        this.block = resultOperation;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this as a resumed call for the block.
        this.label |= Integer.MIN_VALUE;
        Object objInvoke = this.block.invoke(null, null, null, this);
        // The suspension marker is returned unwrapped. Any other result is wrapped in Result.
        return objInvoke == CoroutineSingletons.COROUTINE_SUSPENDED ? objInvoke : new Result(objInvoke);
    }
}
