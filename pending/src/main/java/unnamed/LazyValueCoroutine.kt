package unnamed

class LazyValueCoroutine(
    private val cacheStore: DownloadScheduler,
    private val keySource: SyncRunRecord,
    private val lazyValue: MutableState,
) {
    suspend operator fun invoke(offset: Long, limit: Int): Any {
        // Read on every call so each page uses the current query.
        val query = lazyValue.value as LogAction
        return TextJoiner.loadPagedItems(cacheStore, keySource, offset, limit, query)
    }
}
