/*
 * When caseIndex is 0, it observes store through SelectionUpdater with an
 * UndispatchedLaunchCoroutine; otherwise it casts store to ObservableStore and collects with a
 * CollectingCoroutine, both built from scope and action.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class LaunchRunner(
    private val store: StoreSource,
    private val action: Scheduler,
    private val caseIndex: Int
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        when (caseIndex) {
            0 -> SelectionUpdater.observe(store, UndispatchedLaunchCoroutine(scope, action, null))
            else -> (store as ObservableStore).collectAll(CollectingCoroutine(scope, action, null))
        }
    }
}
