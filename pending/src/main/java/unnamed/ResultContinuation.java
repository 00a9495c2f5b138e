package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class ResultContinuation extends ContinuationImpl {
    public final PolyContainer owner;
    public Object result;
    public int label;

    public ResultContinuation(PolyContainer polyContainer, ContinuationImpl continuationImpl) {
        super(continuationImpl);
        this.owner = polyContainer;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit of label marks this call as a resumption, so the state machine
        // continues from the stored label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        this.owner.emitValue(null, this);
        // emitValue's return value is discarded, and this always reports suspension.
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }
}
