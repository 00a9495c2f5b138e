package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The real kotlinx Dispatchers: io, x and dispatcher are Dispatchers.IO.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher x = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
}
