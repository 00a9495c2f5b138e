package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/** The empty coroutine context under a short name: what rememberCoroutineScope is given by default. */
public final class xk3 {
    private xk3() {
    }

    public static final EmptyCoroutineContext c = EmptyCoroutineContext.INSTANCE;
}
