package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatcher for blocking work, under the names the compiled screens read. */
public final class IoDispatcher2 {
    public static final CoroutineDispatcher instance = Dispatchers.getIO();
    public static final CoroutineDispatcher dispatcher = instance;
    public static final CoroutineDispatcher IO = instance;

    private IoDispatcher2() {
    }
}
