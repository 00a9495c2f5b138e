package unnamed

import kotlin.coroutines.Continuation

private typealias LogAction = FileOperationAction

class LazyValueCoroutine(
    private val cacheStore: DownloadScheduler,
    private val keySource: SyncRunRecord,
    private val lazyValue: MutableState,
) {
    /** The form the screen builds it in; the compiled lambda's completion is not kept. */
    constructor(cacheStore: DownloadScheduler, keySource: SyncRunRecord, lazyValue: MutableState, completion: Continuation<*>?) :
        this(cacheStore, keySource, lazyValue)

    suspend operator fun invoke(offset: Long, limit: Int): Any {
        // Read on every call so each page uses the current query; none keeps every item.
        val query = lazyValue.value as LogAction?
        return TextJoiner.loadPagedItems(cacheStore, keySource, offset, limit, query)
    }
}
