/*
 * Lifecycle observer that passes the current state to an ErrorMapper on every callback and, for
 * pause, resume and stop, also calls b() on a matching action. The three actions start as
 * ServiceFactory instances built with codes 21, 23 and 24 and can be replaced through the public
 * fields.
 */
package unnamed;

public final class StateHolderObserver extends StateObserverBase {
    public f65 pauseActions;
    public final ErrorMapper errorHandler;
    public f65 resumeActions;
    public f65 stopActions;

    public StateHolderObserver(NavigationState navigationState, ErrorMapper errorMapper) {
        super(navigationState, false);
        this.errorHandler = errorMapper;
        this.resumeActions = new ServiceFactory(21);
        this.pauseActions = new ServiceFactory(23);
        this.stopActions = new ServiceFactory(24);
    }

    @Override
    public final void onAttach(LifecycleEvent lifecycleEvent) {
        this.errorHandler.notifyOwner(this.state);
    }

    @Override
    public final void onDetach(LifecycleEvent lifecycleEvent) {
        this.errorHandler.notifyOwner(this.state);
    }

    @Override
    public final void onPause() {
        // In pause, resume and stop, notifyOwner runs before the action's b(), so an exception
        // from the mapper skips the action.
        this.errorHandler.notifyOwner(this.state);
        this.pauseActions.b();
    }

    @Override
    public final void onResume() {
        this.errorHandler.notifyOwner(this.state);
        this.resumeActions.b();
    }

    @Override
    public final void onStop() {
        this.errorHandler.notifyOwner(this.state);
        this.stopActions.b();
    }
}
