/*
 * Starts a session in a launched coroutine and drives a paged loader from a flow of enable and
 * activity signals.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

fun ClockProvider.startSession(
    uaVsn: SessionConfig, imageUrl: Boolean, fullWidth: Boolean
) {
    launch { startSessionInternal(uaVsn, imageUrl, fullWidth) }
}

suspend fun PagedLoader.collectSignals(signals: Flow<LoaderSignal>) {
    // collectLatest cancels the handling of a signal still in progress when a newer one arrives,
    // so only the latest signal's load and polling keep running.
    signals.collectLatest { signal ->
        val enabled = signal.enabled
        val active = signal.active
        if (!enabled) {
            // Disabled: reset paging and the whole state
            page = 0
            items.clear()
            state.value = LoaderState()
            return@collectLatest
        }
        // A signal that is enabled but inactive keeps the page and items and only clears the
        // loading flag.
        if (!active) {
            state.update { it.copy(isLoading = false) }
            return@collectLatest
        }
        // A page of 0 requests a fresh first load.
        loadPage(page == 0)
        pollUpdates()
    }
}
