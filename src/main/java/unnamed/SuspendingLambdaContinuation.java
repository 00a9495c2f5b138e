/*
 * Continuation state for a suspending RootManager.checkRootAccess call. It stores the value it is
 * resumed with and calls that method again.
 */
package unnamed;

public final class SuspendingLambdaContinuation extends ol1 {
    public int label;
    public Object result;
    public final RootManager owner;

    public SuspendingLambdaContinuation(RootManager rootManager, ol1 continuation) {
        super(continuation);
        this.owner = rootManager;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // The sign bit marks the call as a resumption, in the Kotlin coroutine pattern where the
        // suspend function clears it.
        this.label |= Integer.MIN_VALUE;

        return this.owner.checkRootAccess(this);
    }
}
