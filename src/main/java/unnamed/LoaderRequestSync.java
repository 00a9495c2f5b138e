package unnamed;

import kotlinx.coroutines.Job;

/**
 * The side effect of a remembered AsyncLoader: hands the request the form now builds to the
 * loader, clearing what the previous request left.
 */
public final class LoaderRequestSync implements ComposableFunction {
  public final AsyncLoader loader;
  public final NetworkConnectionConfig request;

  public LoaderRequestSync(AsyncLoader loader, NetworkConnectionConfig request) {
    this.loader = loader;
    this.request = request;
  }

  @Override
  public final Object get() {
      // Reset request-scoped loader state when a different request replaces the current one.
      NetworkConnectionConfig request = this.request;
      AsyncLoader loader = this.loader;
      NetworkConnectionConfig current = loader.getRequest();
      if (!ObjectChecks.areEqual(current, request)) {
        // The old request's job is cancelled first. Every derived field is then reset, so no
        // result, progress or error from the previous request remains.
        Job manager = loader.job;
        if (manager != null) {
          manager.cancel(null);
        }
        loader.requestState.setValue(request);
        loader.resultState.setValue(null);
        PasswordLocation newValue = null;
        // The input becomes null when either the request or its params is null.
        if (request != null) {
          RequestParams params = request.options;
          if (params != null) {
            newValue = params.resolved;
          }
        }
        loader.inputState.setValue(newValue);
        loader.progressState.setValue(null);
        loader.cachedResult = null;
        loader.setLoading(false);
        loader.setErrorMessage(null);
        loader.finished = false;
      }
      return UnitValue.INSTANCE;
  }
}
