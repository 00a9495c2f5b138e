/*
 * Calls source.d() only when source.e() returns true, then sets visibleState to false in every
 * case.
 */
package unnamed

import androidx.compose.runtime.MutableState

class HomeLoadingFlagJob(
    private val source: uja,
    private val visibleState: MutableState<Boolean>,
) {
    suspend operator fun invoke() {
        if (source.e()) source.d()
        visibleState.value = false
    }
}
