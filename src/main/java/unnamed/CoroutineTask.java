package unnamed;

import kotlin.coroutines.Continuation;

/**
 * Kind 19, the launched effect of a remembered AsyncLoader: loads the status of the loader's
 * request into it; a new loader or request starts it again.
 */
public final class CoroutineTask implements SuspendFunction2 {
    public final Object capture;
    public final int kind;

    public CoroutineTask(Object capture, Continuation completion, int kind) {
        this.capture = capture;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        AsyncLoader loader = (AsyncLoader) this.capture;
        return loader.load(loader.getRequest(), (Continuation) continuation);
    }
}
