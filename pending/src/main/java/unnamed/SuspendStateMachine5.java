/*
 * Continuation for NextcloudFileSystem.getCapabilities. On resumption it records the result, sets
 * the sign bit of label and calls getCapabilities again with itself. A real return value is
 * wrapped in a Result, while the suspension marker is passed up as it is.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SuspendStateMachine5 extends Continuation3 {
    public AccountInfo stateA;
    public String text;
    public Availability stateB;
    public boolean flag;
    public Object result;
    public int label;
    public ChannelState stateC;
    public final NextcloudFileSystem owner;

    public SuspendStateMachine5(NextcloudFileSystem nextcloudFileSystem, Continuation3 continuation3) {
        super(continuation3);
        this.owner = nextcloudFileSystem;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object capabilities = this.owner.getCapabilities(null, this);
        // The marker must stay unwrapped so the caller sees a suspension and not a Result holding
        // the marker.
        if (capabilities == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return capabilities;
        }
        return new Result(capabilities);
    }
}
