package unnamed;

import kotlin.coroutines.Continuation;

/**
 * The launched effect of a remembered AsyncLoader: loads the status of the loader's request
 * into it; a new loader or request starts it again.
 */
public final class LoaderStatusLoad implements SuspendFunction2 {
    public final AsyncLoader loader;

    public LoaderStatusLoad(AsyncLoader loader) {
        this.loader = loader;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return this.loader.load(this.loader.getRequest(), (Continuation) continuation);
    }
}
