/*
 * Resumes a suspended CrossEndpointCopy.moveFile. On each resume it stores the incoming result,
 * sets the top bit of stateFlags and calls moveFile again with itself as the continuation,
 * wrapping a completed value in Result.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class MoveFileContinuation extends ContinuationImpl {
    public String stringArg;
    public String stringArg2;
    public DispatchFunction nestedFlow;
    public long timestamp;
    public Object result;
    public int stateFlags;
    public CrossEndpointCopy owner;
    public final CrossEndpointCopy receiver;

    public MoveFileContinuation(CrossEndpointCopy receiver, ContinuationImpl continuation) {
        super(continuation);
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateFlags |= 0x80000000;
        Object moved = CrossEndpointCopy.moveFile(receiver, null, null, 0L, null, this);
        if (moved == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return moved;
        }
        // The suspension marker is returned unchanged; any other return is the finished move and
        // is wrapped.
        return new Result(moved);
    }
}
