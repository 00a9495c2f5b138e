/*
 * Sends a GET request with the filter's type, platform and page plus a page size, then turns the
 * response into a MessageEnvelope of PageInfo. A noContent status yields a locally built envelope,
 * other 2xx bodies are JSON-decoded, and any other status throws HttpStatusException carrying the
 * body text.
 */
package unnamed

class PagedFetchCoroutine(
    private val filter: FeatureState,
    private val query: ApiRequestExecutor
) {
    suspend operator fun invoke(): Any? {
        // Pages below 1 are raised to 1, so page 0 or -3 is sent as 1.
        val safePage = filter.page.coerceAtLeast(1)
        // This is always 20, since the constant already lies within 1..100.
        val pageSize = 20.coerceIn(1, 100)

        val client = query.client
        val endpoint = query.endpoints.resolve("")

        val builder = RequestBuilder()
        applyUrl(builder, endpoint)
        // A blank type is sent as announcement.
        AppHelpers.addOptionalHeader(builder, "type", filter.type.ifBlank { "announcement" })
        AppHelpers.addOptionalHeader(builder, "platform", filter.platform)
        AppHelpers.addOptionalHeader(builder, "page", safePage)
        AppHelpers.addOptionalHeader(builder, "pageSize", pageSize)
        val response = prepareStatement(builder, RequestMethods.get, builder, client).execute()

        // The check comes before the 2xx branch, so a no-content response never reaches the JSON
        // decoder.
        if (response.status == StatusCodes.noContent) {
            return MessageEnvelope(PageInfo(safePage, pageSize, 3), 5)
        }

        return when (response.status.value) {
            in 200..299 -> {
                val rawJson = response.readText(Utf8Charset.charset)
                appJson.decode(
                    MessageEnvelope.serializer(PageInfo.serializer()),
                    rawJson
                )
            }

            else -> {
                val code = response.status.value
                throw HttpStatusException(code, response.readText(Utf8Charset.charset))
            }
        }
    }
}
