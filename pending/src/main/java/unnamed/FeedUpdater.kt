/*
 * Maps a flag flow to counts, and loads feed pages into a view model's state. The loader first
 * marks loading and builds a query from the filters in the current state. It then calls the API
 * and either replaces or extends the items. A last update clears both loading flags after success
 * or failure alike.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Each true value triggers a new fetch, while false emits the fallback without touching the
 * source.
 */
fun CounterSource.resolveCount(flags: Flow<Boolean>, fallback: Int): Flow<Int> =
    flags.map { enabled -> if (enabled) counter().fetch() else fallback }

fun DeviceEntry.loadFeedPage(reload: Boolean, limit: Int) {
    viewModelScope.launch {
        val limitSafe = limit
        state.update {
            // A reload, or a first load with no items yet, shows the main indicator; paging onto
            // existing items shows the load-more indicator instead.
            it.copy(
                isLoading = reload || it.items.isEmpty(),
                isLoadingMore = !reload && it.items.isNotEmpty(),
                errorMessage = null, refreshErrorMessage = null
            )
        }
        val current = state.value
        val query = FeedbackListQuery(
            current.productCode, current.userName, current.status, current.keyword, limitSafe
        )
        when (val result = api.resolveRequest(settings, tokenProvider) { query }) {
            is ApiSuccess -> state.update {
                val value = result.data.items
                val items = when {
                    reload -> value
                    else -> it.items + value
                }
                // Duplicates by uuid keep their first occurrence, so an item repeated on a later
                // page keeps its earlier position.
                val distinctItems = items.distinctBy { item -> item.uuid }
                // Paging continues while the list is below total and the last page was non-empty,
                // e.g. 40 items of 45 after a non-empty page keeps hasMore true.
                it.copy(
                    items = distinctItems, total = result.data.total,
                    limit = limitSafe,
                    hasMore = distinctItems.size < result.data.total && value.isNotEmpty(),
                    errorMessage = null, refreshErrorMessage = null
                )
            }

            is ApiFailure -> state.update {
                // With nothing on screen the error takes the main slot, while a failed reload over
                // existing items goes to refreshErrorMessage so the list stays visible.
                when {
                    it.items.isEmpty() -> it.copy(errorMessage = result.message)
                    reload -> it.copy(refreshErrorMessage = result.message)
                    else -> it.copy(errorMessage = result.message)
                }
            }
        }
        state.update { it.copy(isLoading = false, isLoadingMore = false) }
    }
}
