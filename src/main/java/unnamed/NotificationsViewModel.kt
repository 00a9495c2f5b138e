package unnamed

import kotlin.random.Random
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job as ExceptionHandlingJob
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class NotificationsViewModel(private val repository: SessionServices) {
    private val _state = MutableStateFlow(SyncState())
    private val _isRefreshing = MutableStateFlow(false)
    private val cleanup = CloseableBag()
    @JvmField var streamJob: CoroutineScope? = null
    private var syncJob: ExceptionHandlingJob? = null

    @JvmField var retryCount = 0
    @JvmField val state = _state.asStateFlow()

    /** The same state flow under the name the notification screen reads. */
    @JvmField val stateFlow: StateFlow<SyncState> = state
    private val queueMutex = Mutex()
    private val pendingKeys = linkedSetOf<String>()


    suspend fun applyUntilFailure(
        keys: List<String>,
        block: suspend (String) -> ApiResponse
    ): ApiFailure? {
        for (key in keys) {
            val result = block(key)
            if (result is ApiFailure) return result
        }
        return null
    }

    suspend fun markAsRead(keys: List<String>): Boolean {
        val selected = keys.map(String::trim).filter(String::isNotEmpty).distinct()
        if (selected.isEmpty()) return true

        val selectedKeys = selected.toSet()
        _state.update { current ->
            current.copy(
                items = current.items.map {
                    if (selectedKeys.contains(it.id)) it.copy(status = ReadStatus.Read)
                    else it
                },
                unreadCount = (current.unreadCount - current.items.count {
                    selectedKeys.contains(it.id) &&
                            it.status == ReadStatus.Unread
                }).coerceAtLeast(0)
            )
        }
        val repo = fetchNotifications()
        val failure = if (selected.size == 1) {
            repo.markReadOne(selected.first())
        } else {
            repo.markRead(selected)
        }
        if (failure is ApiFailure) {
            reconcile(clearError = true)
            _state.update { it.copy(error = failure.message) }
            return false
        }

        if (_state.value.filter == ReadStatus.Unread) {
            _state.update { current ->
                current.copy(items = current.items.filter { !selectedKeys.contains(it.id) })
            }
        }
        return true
    }


    suspend fun fetchNotifications(): NotificationRepository {
        return withContext(Dispatchers.IO) {
            repository.notifications()
        }
    }

    suspend fun syncAll() {
        if (AuthSessionStore.getValidSession() == null) return
        val snapshot = _state.value
        if (!snapshot.canSync || snapshot.isSyncing || snapshot.isRefreshing) return

        queueMutex.withLock {
            val repository = fetchNotifications()
            _state.update { it.copy(isSyncing = true, error = null) }

            val nextPage = retryCount + 1
            // The last value is the query's defaults mask: 4 asks for the default page size.
            val query = UserNotificationQuery(_state.value.filter, nextPage, 4)

            when (val result = repository.fetchPage(query)) {
                is ApiSuccess -> {
                    retryCount = (result.value as PageResult<out Notification>).page
                    // Appended page: keep the first copy of each id, newest first.
                    val merged = (_state.value.items + (result.value as PageResult<out Notification>).items)
                        .distinctBy { it.id }
                        .sortedByDescending { it.createdAt }
                    _state.update {
                        it.copy(
                            items = merged,
                            isSyncing = false,
                            canSync = merged.size < (result.value as PageResult<out Notification>).total,
                        )
                    }
                }
                is ApiFailure -> {
                    _state.update { it.copy(isSyncing = false, error = result.message) }
                }
            }
        }
    }


    suspend fun runStreamWithBackoff() {
        val repo = fetchNotifications()
        var backoff = 1000L
        try {
            while (_isRefreshing.value && AuthSessionStore.getValidSession() != null) {
                _state.update { it.copy(isStreaming = true) }
                val result = repo.stream(::handleStreamMessage)
                _state.update { it.copy(isStreaming = false) }
                if (result is ApiFailure) {
                    _state.update { it.copy(error = result.message) }
                }
                if (!_isRefreshing.value || AuthSessionStore.getValidSession() == null) break

                // Exponential backoff with a ±20% jitter, capped at 30 seconds.
                val jitter = (backoff * 0.2).toLong()
                delay(Random.nextLong(-jitter, jitter + 1L) + backoff)
                backoff = (backoff * 2).coerceAtMost(30_000L)
            }
        } finally {
            _state.update { it.copy(isStreaming = false) }
        }
    }

    suspend fun markAsUnread(keys: List<String>): Boolean {
        val selected = normalizeIds(keys)
        if (selected.isEmpty()) return true

        val selectedKeys = selected.toSet()
        _state.update { current ->
            current.copy(
                items = current.items.map {
                    if (selectedKeys.contains(it.id)) it.copy(status = ReadStatus.Unread)
                    else it
                },
                unreadCount = current.items.count {
                    selectedKeys.contains(it.id) &&
                            it.status == ReadStatus.Read
                } + current.unreadCount
            )
        }

        val repo = fetchNotifications()
        val failure = applyUntilFailure(selected) { repo.markUnread(it) }
        if (failure != null) {
            reconcile(clearError = true)
            _state.update { it.copy(error = failure.message) }
            return false
        }

        if (_state.value.filter == ReadStatus.Read) {
            _state.update { current ->
                current.copy(items = current.items.filter { !selectedKeys.contains(it.id) })
            }
        }
        return true
    }


    suspend fun deleteNotifications(keys: List<String>): Boolean {
        val selected = normalizeIds(keys)
        if (selected.isEmpty()) return true

        val selectedKeys = selected.toSet()
        _state.update { current ->
            current.copy(
                items = current.items.filter { !selectedKeys.contains(it.id) },
                unreadCount = (current.unreadCount - current.items.count {
                    selectedKeys.contains(it.id) &&
                            it.status == ReadStatus.Unread
                }).coerceAtLeast(0)
            )
        }

        val repo = fetchNotifications()
        val failure = applyUntilFailure(selected) { repo.delete(it) }
        if (failure != null) {
            reconcile(clearError = true)
            _state.update { it.copy(error = failure.message) }
            return false
        }
        return true
    }


    suspend fun reconcile(clearError: Boolean) {
        if (AuthSessionStore.getValidSession() == null) return
        queueMutex.withLock {
            val repository = fetchNotifications()
            _state.update { it.copy(isRefreshing = true, error = null) }

            val filter = _state.value.filter
            // First page of the current filter and the unread total, fetched together.
            val (pageResult, unreadResult) = coroutineScope {
                val page = async {
                    repository.fetchPage(UserNotificationQuery(filter, 1, 4))
                }
                val unread = async {
                    repository.fetchPage(UserNotificationQuery(ReadStatus.Unread, 1, 4))
                }
                page.await() to unread.await()
            }

            when (pageResult) {
                is ApiSuccess -> {
                    val page = pageResult.value as PageResult<out Notification>
                    retryCount = page.page
                    var items: List<Notification> = page.items
                    if (!clearError) {
                        items = (items + _state.value.items).distinctBy { it.id }
                    }
                    _state.update {
                        it.copy(
                            items = items.sortedByDescending { item -> item.createdAt },
                            isRefreshing = false,
                            canSync = items.size < page.total,
                            error = null,
                        )
                    }
                }
                is ApiFailure -> {
                    _state.update { it.copy(isRefreshing = false, error = pageResult.message) }
                }
            }
            if (unreadResult is ApiSuccess) {
                _state.update {
                    it.copy(unreadCount = (unreadResult.value as PageResult<out Notification>).total)
                }
            }
        }
    }

    /**
     * A message of the live stream tells that the account's notifications changed: the first
     * page of the current filter and the unread total are fetched again in place of the list.
     */
    suspend fun handleStreamMessage(message: String) {
        reconcile(clearError = true)
    }

    /**
     * The list starts over for another read [filter] (null for all): the loaded items are dropped
     * and paging begins again at the first page; the unread total and the flags are kept.
     */
    fun changeFilter(filter: ReadStatus?) {
        retryCount = 0
        _state.update { it.copy(items = emptyList(), filter = filter, canSync = false) }
    }

    /** The ids trimmed, without blanks and repeats. */
    private fun normalizeIds(keys: List<String>): List<String> =
        keys.map(String::trim).filter(String::isNotEmpty).distinct()

    /**
     * Follows the account's notifications while [signedIn]: the list is fetched and the live
     * stream runs in a scope of the view model's own until sign-out, which resets it.
     */
    fun follow(signedIn: Boolean) {
        if (!signedIn) return reset()
        if (streamJob != null) return
        val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
        streamJob = scope
        _isRefreshing.value = true
        syncJob = scope.launch { reconcile(clearError = true); runStreamWithBackoff() }
    }

    fun reset() {
        syncJob?.cancel()
        syncJob = null
        streamJob = null
        _isRefreshing.value = false
        _state.update { it.copy(isStreaming = false) }
        val primary = cleanup.primary
        val secondary = cleanup.secondary
        primary?.close()
        if (secondary !== primary) {
            secondary?.close()
        }
    }
}
