package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PageLoader() {
    // The first commit names SwitchSupplier(20) and (21) here; those kinds give a default elevation
    // and a composition local's default, no language or time (see SwitchSupplierOtherKinds).
    /** The language the announcements are asked in. */
    val querySupplier: () -> String = { AppUtil.getLanguageCode() }
    val clock = WallClock
    val api = ServiceAdapter(15, ServiceConfig(ServiceDefaults.create(true)))
    val state = MutableStateFlow(PageState(emptyList(), 0L, false, false, false, null))
    @JvmField val readOnlyState: StateFlow<PageState> = state.asStateFlow()
    val loadMutex = Mutex()
    var nextOffset = 0
    var sourceState: ExceptionHandlingJob? = null

    fun initReadCutoff() {
        val s = SettingsHolder.settings
        val stored = if (s.contains("settings.notification.announcementReadCutoff")) {
            SettingsHolder.settings.getLong(0L, "settings.notification.announcementReadCutoff")
        } else {
            null
        }
        if (stored != null) {
            state.update { it.copy(cutoff = stored) }
        } else {
            // First run: the current time becomes the read cutoff
            val now = clock.current()
            val s2 = SettingsHolder.settings
            s2.putLong(now, "settings.notification.announcementReadCutoff")
            state.update { it.copy(cutoff = now) }
        }
    }

    suspend fun loadPages() {
        val current = state.value
        // Returns without loading when no more pages remain or a load or refresh is already
        // flagged; this check runs before the lock is taken.
        if (!current.hasMore || current.isLoading || current.isRefreshing) return
        loadMutex.withLock {
            state.update { it.copy(isLoading = true, error = null) }
            // Requests the page after the last one received, e.g. nextOffset 3 gives page 4, and
            // the initial 0 gives page 1.
            val nextValue = nextOffset + 1
            val params = PageRequest(querySupplier(), nextValue)
            val response = api.fetchAnnouncements(params)
            if (response is ApiSuccess) {
                val payload = response.data as PagePayload
                nextOffset = payload.page
                // distinctBy keeps the first item per id, so already loaded items win over copies
                // from the new page.
                val combined = (state.value.items + payload.items).distinctBy { it.id }
                // ItemComparator(8) in the first commit: a form the class lacks, its kind 8 orders files (see
                // ItemComparatorOtherKinds).
                val sorted = combined.sortedByDescending { it.timestamp }
                // More pages are expected while fewer items are held than the server total, e.g.
                // 40 of 45 keeps hasMore true.
                state.update { it.copy(items = sorted, isLoading = false, hasMore = sorted.size < payload.total) }
            } else {
                if (response !is ApiFailure) throw NoWhenBranchMatchedException()
                state.update { it.copy(isLoading = false, error = response.message) }
            }
        }
    }

    suspend fun refreshPages(clear: Boolean) {
        // The read cutoff is loaded, or seeded on first run, before the first page is fetched.
        initReadCutoff()
        loadMutex.withLock {
            state.update { it.copy(isRefreshing = true, error = null) }
            // A refresh always asks for page 1, and nextOffset is then reset to the page the
            // server returns.
            val params = PageRequest(querySupplier(), 1)
            val response = api.fetchAnnouncements(params)
            if (response !is ApiSuccess) {
                if (response !is ApiFailure) throw NoWhenBranchMatchedException()
                state.update { it.copy(isRefreshing = false, error = response.message) }
                return
            }
            val payload = response.data as PagePayload
            nextOffset = payload.page
            // Unless cleared, the fresh first page is merged ahead of the loaded items
            val base = if (clear) payload.items else {
                (payload.items + state.value.items).distinctBy { it.id }
            }
            // ItemComparator(9) in the first commit: as ItemComparator(8) above.
            val sorted = base.sortedByDescending { it.timestamp }
            state.update {
                it.copy(items = sorted, isRefreshing = false, hasMore = sorted.size < payload.total, error = null)
            }
        }
    }
}
