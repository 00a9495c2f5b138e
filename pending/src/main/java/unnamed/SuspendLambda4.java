package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendLambda4 extends ContinuationImpl {
    public final RemoteFileSystem owner;
    public DeviceSession completion;
    public int label;
    public Object result;

    public SuspendLambda4(RemoteFileSystem owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object argument) {
        result = argument;
        // Setting the sign bit marks a resumed call, so rootPaths continues from label instead of
        // starting again.
        label |= Integer.MIN_VALUE;
        Object out = owner.rootPaths(this);
        if (out == CoroutineSingletons.COROUTINE_SUSPENDED) return out;
        return new Result(out);
    }
}
