package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/**
 * The real kotlinx Dispatchers: io, x, dispatcher and background are Dispatchers.IO.
 */
public final class DispatcherHolder {
    public static final CoroutineDispatcher io = Dispatchers.getIO();
    public static final CoroutineDispatcher x = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = Dispatchers.getIO();
    public static final CoroutineDispatcher background = Dispatchers.getIO();

    /** The IO dispatcher of the given Dispatchers. */
    public static CoroutineDispatcher of(Dispatchers dispatchers) {
        return Dispatchers.getIO();
    }
    /** The holder a device session connection keeps its dispatchers by. */
    public static final DispatcherHolder SHARED = new DispatcherHolder();
}
