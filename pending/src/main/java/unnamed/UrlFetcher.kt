/*
 * Fetches what a URL points to and returns either a built result or a FailureResult. The URL is
 * checked first. Then a request and a pooled client are made, the body is fetched under a timeout
 * and handed to FileIndex.buildResult, and the request and client are released on every exit.
 */
package unnamed

import java.util.concurrent.CancellationException

class UrlFetcher {
    private val clientPool = SerializerProvider2(6)
    private val settings = ScopeConfig()
    private val dispatcher = MiscUtils.defaultDispatcher

    suspend fun fetch(url: String): ClipboardUrlFetchResult {
        val pool = clientPool
        val dispatcher = this.dispatcher

        val parsed = runCatching { AppContextStore.parseUrl(url) }.getOrNull() as ParsedUrl?
        when {
            // Rejects a URL that does not parse, any scheme but http or https, a blank host, and
            // any embedded user or password.
            parsed == null ||
                    parsed.protocol.name !in setOf("http", "https") ||
                    parsed.host.isBlank() ||
                    parsed.user != null ||
                    parsed.password != null -> {
                return FailureResult(ErrorCause.InvalidUrl)
            }
        }

        val request = Config2(
            url,
            "",
            0,
            "",
            UiHelpers.userAgent(dispatcher),
            true,
            1,
            dispatcher
        )

        val client = pool.create()

        return try {
            val body = IntUtils.withTimeout(
                1800000L,
                ContinuationBody(client, request, this, null, 0)
            ) as ClipboardUrlShareMetadata

            FileIndex.buildResult(url, body, pool, settings, dispatcher)
        } catch (ce: CancellationException) {
            // Cancellation is rethrown, not turned into a failure result, so the caller's
            // coroutine still stops.
            throw ce
        } catch (e: Throwable) {
            // A FetchException keeps its own reason, and any other error is mapped by
            // AppUtil.mapToFailureReason.
            FailureResult(
                ( e as? FetchException )?.reason ?: AppUtil.mapToFailureReason(e)
            )
        } finally {
            request.release()
            client.close()
        }
    }
}
