package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope bound to the composition, as the home screen keeps it (see RememberedScope). */
public interface UiScope extends CoroutineScope {
}
