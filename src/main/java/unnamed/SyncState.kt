package unnamed

/**
 * The account notifications as the notification store holds them: the loaded items, the unread
 * total, the read filter (null for all), and whether more pages can be fetched, a page is being
 * fetched, the list is refreshing or the live stream runs, with the last error.
 */
data class SyncState(
    @JvmField val items: List<Notification2> = emptyList(),
    val unreadCount: Int = 0,
    val filter: ReadStatus? = null,
    val isStreaming: Boolean = false,
    val isSyncing: Boolean = false,
    val canSync: Boolean = false,
    val isRefreshing: Boolean = false,
    val error: String? = null,
) {
    /** The unread total and the read filter under the names the compiled screens read. */
    @JvmField
    val count: Int = unreadCount

    @JvmField
    val readStatus: ReadStatus? = filter

    companion object {
        /**
         * copy as compiled code calls it: each set bit of mask keeps the current value of that
         * field (bit 0 items, 1 unread count, 2 filter, 3 streaming, 4 syncing, 5 can sync,
         * 6 refreshing, 7 error).
         */
        @JvmStatic
        fun copy(
            state: SyncState,
            items: List<Notification2>?,
            unreadCount: Int,
            filter: ReadStatus?,
            isStreaming: Boolean,
            isSyncing: Boolean,
            canSync: Boolean,
            isRefreshing: Boolean,
            error: String?,
            mask: Int,
        ): SyncState = SyncState(
            if (mask and 1 != 0) state.items else items ?: emptyList(),
            if (mask and 2 != 0) state.unreadCount else unreadCount,
            if (mask and 4 != 0) state.filter else filter,
            if (mask and 8 != 0) state.isStreaming else isStreaming,
            if (mask and 16 != 0) state.isSyncing else isSyncing,
            if (mask and 32 != 0) state.canSync else canSync,
            if (mask and 64 != 0) state.isRefreshing else isRefreshing,
            if (mask and 128 != 0) state.error else error,
        )
    }
}
