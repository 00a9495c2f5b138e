package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatcher for blocking work (short name): x is Dispatchers.IO. */
public final class c22 {
    public static final CoroutineDispatcher x = Dispatchers.getIO();

    private c22() {
    }
}
