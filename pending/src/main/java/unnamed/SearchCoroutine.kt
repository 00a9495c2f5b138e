/*
 * Fetches the next page and appends it only if the query text, the filter (compared by identity),
 * the active flag and the item count still match the arguments. This keeps a late response from
 * mixing into a newer search. Failures set PageLoadError under the same checks minus the count,
 * and cancellation is rethrown.
 */
package unnamed

import java.util.concurrent.CancellationException

/**
 * 加载下一页结果；仅当查询条件与已加载数量未变时才追加结果并更新加载状态。
 */
suspend fun searchCoroutine(scheduler: DownloadScheduler, keyword: String, limit: Int, filter: FilterResult,
                            active: Boolean, maxCount: Int, queryState: MutableState<Any?>, filterState: MutableState<Any?>,
                            activeState: MutableState<Any?>, itemsState: MutableState<Any?>, statusState: MutableState<Any?>) {
    try {
        val result = FilterUtils.fetchPage(scheduler, keyword, limit, filter, active, 4) as List<*>
        // 校验结果
        val query = queryState.value as SearchQuery?
        if (query?.text == keyword && (filterState.value as FilterResult?) === filter && (activeState.value as Boolean) == active && (itemsState.value as List<*>).size == limit) {
            itemsState.value = (itemsState.value as List<*>) + result
            // For example, with maxCount 100, adding 20 to 80 items gives 100, so NoMorePages; an
            // empty page also ends paging.
            statusState.value = if (result.isNotEmpty() && (itemsState.value as List<*>).size < maxCount) MorePages else NoMorePages
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        if ((queryState.value as SearchQuery?)?.text == keyword && (filterState.value as FilterResult?) === filter && (activeState.value as Boolean) == active) {
            statusState.value = PageLoadError(e.message)
        }
    }
}
