/*
 * Runs one suspend action on the owner: case index 0 calls refresh, and any other index calls
 * commit.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class SuspendCallLambda(private val owner: SettingsUpdater, private val caseIndex: Int) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (caseIndex == 0) {
            owner.refresh()
        } else {
            owner.commit()
        }
    }
}
