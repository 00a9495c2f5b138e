/*
 * On failure, resumes the deferred through the resumer with its current state, wrapping any state
 * that is not already CompletedExceptionally; shouldRetry always answers false.
 */
package unnamed;

public final class DeferredCancelHandler extends AbstractCancelHandler {
    public final ServerStatus deferred;
    public final Resumer resumer;

    public DeferredCancelHandler(ServerStatus deferred, Resumer resumer) {
        super();
        this.deferred = deferred;
        this.resumer = resumer;
    }

    @Override
    public final boolean shouldRetry() {
        return false;
    }

    @Override
    public final void onFailure(Throwable error) {
        Object state = this.deferred.getState();
        if (!(state instanceof CompletedExceptionally)) {
            state = ExceptionWrapper.wrap(state);
        }
        this.resumer.resume(this.deferred, state);
    }
}
