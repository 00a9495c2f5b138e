package unnamed

/**
 * A running sync task's live status over its active entries: items done and in all (summed over
 * the entries), the item being copied and where it goes (from an entry that is loading), and the
 * items of the loading entries.
 */
data class SyncStatus(
    @JvmField val done: Int,
    @JvmField val total: Int,
    @JvmField val currentPath: String?,
    @JvmField val currentTarget: String?,
    @JvmField val activeItems: Set<String>,
) {
    companion object {
        /** The status of [entries]; [keys] are the items of those of them that are loading. */
        @JvmStatic
        fun aggregate(entries: List<*>, keys: Set<*>): SyncStatus {
            val tasks = entries.filterIsInstance<CacheEntry>()
            val loading = tasks.firstOrNull { it.status == EntryStatus.LOADING }
            return SyncStatus(
                done = tasks.sumOf { it.progress },
                total = tasks.sumOf { it.detailCount() },
                currentPath = loading?.primaryDetail(),
                currentTarget = loading?.secondaryDetail(),
                activeItems = keys.mapTo(LinkedHashSet()) { it.toString() },
            )
        }
    }
}
