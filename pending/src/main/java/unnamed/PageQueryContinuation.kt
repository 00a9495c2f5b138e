/*
 * Builds parameters from the query, filter and clamped paging values, then runs them through the
 * service's client.
 */
package unnamed

internal suspend fun pageQueryContinuation(
    service: PagedQueryService,
    query: String,
    filter: String,
    pageNumber: Int,
    pageSize: Int,
): Any? {
    val client = service.client
    val params = go5()
    ho5.a(params, query)
    td0.a(params, filter)
    hn6.A(params, "page", pageNumber.coerceAtLeast(1))
    // Page size 250 becomes 100 and 0 becomes 1. Page numbers below 1 become 1.
    hn6.A(params, "pageSize", pageSize.coerceIn(1, 100))
    return h42.d(params, jn5.b, params, client).t()
}
