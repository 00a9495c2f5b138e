/*
 * Fetches one page of entries of a type for a target and timestamp, with the page size fixed at
 * 100. It sends the values both as an EntryRequest and as query parameters on baseUrl plus
 * "/entries", through executeWithRetry.
 */
package unnamed

class EntryFetch(private val api: ServiceAdapter, private val type: String, private val targetId: String, private val timestamp: Long, private val token: String) {

    suspend fun fetch(page: Int): ApiResponse {
        val serviceAdapter: ApiRequestExecutor = api.executor as EntriesExecutor
        val pageSize = 100
        val request = EntryRequest(type, targetId, timestamp, page, pageSize)
        val router = serviceAdapter.client
        val url = router.joinUrl((router.data as UrlConfig).baseUrl, "/entries")
        val params = QueryParams.newList()
        params.add(QueryParam("type", type))
        params.add(QueryParam("targetId", targetId))
        params.add(QueryParam("timestamp", timestamp.toString()))
        params.add(QueryParam("page", page.toString()))
        params.add(QueryParam("pageSize", pageSize.toString()))
        QueryParams.finish(params)
        val call = ApiCallCoroutine(serviceAdapter, url, token, request, null, 10)
        val response = serviceAdapter.executeWithRetry(null, null, call)
        // A missing first page is treated as an empty result
        if (page == 1 && response is ApiFailure) {
            val code = response.code
            // A 404 on page 2 or later is returned as the failure itself.
            if (code != null && code == 404) {
                return ApiSuccess(EntryList(emptyList<Any>()))
            }
        }
        return response
    }
}
