package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The launched effect of a remembered AsyncLoader: loads the status of the request into the
 * loader; a new loader or request starts it again.
 */
public final class LoaderStatusLoad implements SuspendFunction2 {
    public final AsyncLoader loader;
    public final NetworkConnectionConfig request;

    public LoaderStatusLoad(AsyncLoader loader, NetworkConnectionConfig request) {
        this.loader = loader;
        this.request = request;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.loader.load(this.request, (Continuation) continuation);
    }
}
