/*
 * Loads one page of plugin search results for the Paging library. The page key and load size are
 * combined with the filter into a search request, which is posted to the search path resolved from
 * the client's endpoints. A successful response is parsed leniently into PluginItem values and
 * wrapped in a Page with previous and next keys. A failed call becomes a LoadResult.Error around
 * an IllegalStateException that carries the failure's message and cause.
 */
package unnamed

import androidx.paging.PagingSource
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject

class PluginSearchRepository(
    private val pluginClient: PluginClient,
    private val filter: PluginFilter
) {
    val cache = CallbackTracker(SorterCache(15))

    suspend operator fun invoke(
        params: PagingSource.LoadParams<Int>
    ): PagingSource.LoadResult<Int, PluginItem> {
        // Keys are 1-based page numbers, and a null key on the first load means page 1.
        val page = params.key ?: 1
        val pageSize = params.loadSize

        val client = pluginClient.api
        val request = PluginSearchRequest(
            page,
            pageSize,
            filter.keyword,
            filter.isFree,
            filter.securityChecked,
            filter.authorId,
            filter.category,
            filter.tag,
            filter.minPrice,
            filter.maxPrice,
            filter.status,
            filter.license,
            filter.orderBy,
            filter.sort
        )
        val endpoints = client.endpoints
        val url = endpoints.resolve(endpoints.config.pluginSearchPath, "")

        // Built but not used; the search request is passed whole to the call below.
        buildList {
            add("page" to page.toString())
            add("pageSize" to pageSize.toString())
            filter.keyword?.let { add("keyword" to it) }
            filter.isFree?.let { add("isFree" to it.toString()) }
            filter.securityChecked?.let { add("securityChecked" to it.toString()) }
            filter.authorId?.let { add("authorId" to it) }
            filter.category?.takeIf { it.isNotEmpty() }?.let { add("category" to it.joinToString(",")) }
            filter.tag?.takeIf { it.isNotEmpty() }?.let { add("tag" to it.joinToString(",")) }
            filter.minPrice?.let { add("minPrice" to it.toString()) }
            filter.maxPrice?.let { add("maxPrice" to it.toString()) }
            filter.status?.let { add("status" to it) }
            filter.license?.let { add("license" to it) }
            filter.orderBy?.let { add("orderBy" to it) }
            filter.sort?.let { add("sort" to it) }
        }

        // The call gives either ApiSuccess or ApiFailure, which are the two cases the when below
        // handles.
        val result = client.call(null, null) { client.post(url, request) }

        return when (result) {
            is ApiSuccess -> {
                // A payload that does not unwrap to a JSON object gives an empty page with total
                // 0, so nextKey ends up null.
                val root = unwrapPayload(result.data) as? JsonObject
                val parsed = if (root == null) {
                    PluginPage(0, emptyList())
                } else {
                    // Records are taken from the first array found under "records", "items" or
                    // "list". If none of these is present, the page is empty.
                    val records = root.arrayOrNull("records")
                        ?: root.arrayOrNull("items")
                        ?: root.arrayOrNull("list")
                        ?: JsonArray(emptyList())
                    val plugins = ArrayList<PluginItem>()
                    for (element in records) {
                        // Elements that are not objects, or that have no id under "pluginId", "id"
                        // or "uuid", are dropped, so a page can hold fewer items than the response
                        // had records.
                        val obj = element as? JsonObject
                        val item = if (obj != null) {
                            val id = obj.stringOrNull("pluginId")
                                ?: obj.stringOrNull("id")
                                ?: obj.stringOrNull("uuid")
                            if (id == null) {
                                null
                            } else {
                                // A missing title falls back to "name", then to the current
                                // locale's untitled text, and then to the default localization.
                                val title = obj.stringOrNull("title")
                                    ?: obj.stringOrNull("name")
                                    ?: Localization.byLocale[currentLocale()]?.untitledPlugin
                                    ?: Localization.default.untitledPlugin
                                // Category names from object entries are joined with ", ", so
                                // [{"name":"Tools"},{"name":"UI"}] gives "Tools, UI". A missing
                                // array or a blank join gives the localized uncategorized text.
                                val categories = obj.arrayOrNull("categories")
                                    ?.mapNotNull { (it as? JsonObject)?.stringOrNull("name") }
                                    ?.joinToString(", ")
                                    ?.takeUnless { it.isBlank() }
                                    ?: Localization.byLocale[currentLocale()]?.uncategorized
                                    ?: Localization.default.uncategorized
                                val description = obj.stringOrNull("shortDescription")
                                    ?: Localization.byLocale[currentLocale()]?.noDescription
                                    ?: Localization.default.noDescription
                                // Stats that are absent default to the string "-" or "0" instead
                                // of null. The version and author id each try two keys before
                                // falling back to "-".
                                PluginItem(
                                    title,
                                    categories,
                                    description,
                                    obj.stringOrNull("latestStableRating") ?: "-",
                                    obj.stringOrNull("latestStableRatingCount") ?: "0",
                                    obj.stringOrNull("latestDownloadCount") ?: "0",
                                    obj.stringOrNull("latestVersionNumber")
                                        ?: obj.stringOrNull("latestVersionName")
                                        ?: "-",
                                    id,
                                    obj.stringOrNull("authorId")
                                        ?: obj.stringOrNull("author_id")
                                        ?: "-",
                                    obj.stringOrNull("reviewStatus") ?: "-"
                                )
                            }
                        } else {
                            null
                        }
                        if (item != null) {
                            plugins.add(item)
                        }
                    }
                    // Without a "total" field, the count of parsed items is used, which makes
                    // hasMore false on any page after the first.
                    val total = root.intOrNull("total") ?: plugins.size
                    PluginPage(total, plugins)
                }

                // With loadSize 20 and total 45, page 2 checks 40 < 45, so nextKey is 3. Page 3
                // checks 60 < 45, which is false, so nextKey is null and paging stops.
                val hasMore = params.loadSize * page < parsed.total
                // Page 1 has no previous key, so paging never asks for page 0.
                val prevKey = if (page == 1) null else page - 1
                val nextKey = if (hasMore) page + 1 else null
                // Item counts before and after this page are reported as undefined, because only
                // the page-based keys are tracked.
                PagingSource.LoadResult.Page(
                    parsed.items,
                    prevKey,
                    nextKey,
                    PagingSource.LoadResult.Page.COUNT_UNDEFINED,
                    PagingSource.LoadResult.Page.COUNT_UNDEFINED
                )
            }
            is ApiFailure -> PagingSource.LoadResult.Error<Int, PluginItem>(
                IllegalStateException(result.message, result.cause)
            )
        }
    }
}
