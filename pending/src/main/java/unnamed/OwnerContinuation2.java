/*
 * Resumption object for DeviceConnectionManager.requestDeviceSettings. invokeSuspend stores the
 * result, sets bit 31 of stateBits and re-enters requestDeviceSettings with null arguments and
 * this continuation. It passes COROUTINE_SUSPENDED through unchanged and wraps any other return
 * value in a CallResult.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class OwnerContinuation2 extends ContinuationImpl {

    public final DeviceConnectionManager owner;
    public int stateBits;
    public Object result;
    public Object pending;

    public OwnerContinuation2(DeviceConnectionManager owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        stateBits |= 0x80000000;
        Object coroutineResult = this.owner.requestDeviceSettings(null, null, this);
        return coroutineResult == CoroutineSingletons.COROUTINE_SUSPENDED
               ? coroutineResult
               : new CallResult(coroutineResult);
    }

}
