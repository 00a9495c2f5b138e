package unnamed;

import kotlinx.coroutines.CoroutineScope;

/** A coroutine scope bound to the composition, as the notification screen runs its tasks in it (see RememberedScope). */
public interface TaskScope extends CoroutineScope {
}
