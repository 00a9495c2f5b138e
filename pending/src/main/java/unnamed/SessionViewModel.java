/*
 * Coroutine object built with the given context and the flags true and false. The constructor
 * wraps the block into a continuation with this object as both receiver and completion but does
 * not run it; onActivated starts it through PolicyChecker.
 */
package unnamed;

public final class SessionViewModel extends CoroutineBase {
    public final ContinuationCallback stateHolder;

    public SessionViewModel(Flow2 flow2, SuspendBiFunction suspendBiFunction) {
        super(flow2, true, false);
        this.stateHolder = IntrinsicsHelper.createCoroutineContinuation(this, this, suspendBiFunction);
    }

    @Override
    public final void onActivated() {
        PolicyChecker.start(this.stateHolder, this);
    }
}
