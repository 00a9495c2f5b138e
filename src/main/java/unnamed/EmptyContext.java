package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The real EmptyCoroutineContext under another name.
 */
public final class EmptyContext {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext instance = EmptyCoroutineContext.INSTANCE;
}
