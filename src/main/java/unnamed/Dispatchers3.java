package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

/**
 * The real EmptyCoroutineContext under the names the decompiled code reads it by.
 */
public final class Dispatchers3 {
    public static final EmptyCoroutineContext INSTANCE = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext EMPTY = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext empty = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext context = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext defaultContext = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext DEFAULT = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext defaultDispatcher = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext IO = EmptyCoroutineContext.INSTANCE;
    public static final EmptyCoroutineContext io = EmptyCoroutineContext.INSTANCE;
}
