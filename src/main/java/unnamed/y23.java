package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;

/** The coroutine dispatchers under a short name: a is the default dispatcher. */
public final class y23 {
    public static final CoroutineDispatcher a = Dispatchers.getDefault();

    private y23() {
    }
}
