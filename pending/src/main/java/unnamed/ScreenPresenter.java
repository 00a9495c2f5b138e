/*
 * Presenter whose onCleared forwards to delegate. delegate must be assigned before clearing, since
 * a null one throws NullPointerException.
 */
package unnamed;

public final class ScreenPresenter extends BasePresenter {
    public ActionCallback delegate;

    public ScreenPresenter(NavigationState navigationState) {
        super(navigationState);
    }

    @Override
    public final void onCleared() {
        this.delegate.invoke();
    }
}
