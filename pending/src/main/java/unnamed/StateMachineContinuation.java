/*
 * The saved frame of SignalChannel.process: it keeps the collector, tracker, pending page and
 * owner across suspension points. On resume it stores the result, flags the label and calls
 * process again with itself, so work continues from the saved label.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class StateMachineContinuation extends ContinuationImpl {
    public ValueCollector collector;
    public PositionTracker tracker;
    public Page pending;
    public Object result;
    public int label;
    public SignalChannel owner;
    public final SignalChannel outer;

    public StateMachineContinuation(final SignalChannel outer, final ContinuationCallback continuationCallback) {
        super(continuationCallback);
        this.outer = outer;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // The sign bit marks this frame as resumed, while the label's other bits still hold the
        // saved state.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever process returns, which may be COROUTINE_SUSPENDED.
        return SignalChannel.process(this.outer, null, this);
    }
}
