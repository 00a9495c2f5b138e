/*
 * Keeps suspension state for AppRuntime.pollUpdates. invokeSuspend saves the resumed value, sets
 * the sign bit of state, and calls pollUpdates again with this frame.
 */
package unnamed;

public final class FileContinuation extends ContinuationFrame {
    public final AppRuntime handler;
    public int state;
    public Object result;

    public FileContinuation(AppRuntime appRuntime, ContinuationFrame continuationFrame) {
        super(continuationFrame);
        this.handler = appRuntime;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.handler.pollUpdates(this);
    }
}
