/*
 * Wraps suspend HTTP calls into ApiSuccess or ApiFailure results, and each wrapper logs the
 * non-cancellation errors it catches, along with gateway and proxy details. executeWithRetry and
 * execute share the crypto keyset store. A parsed payload is written there under a request key,
 * and on failure a stored payload is read back when its parsed error code is null or zero.
 * CancellationException is rethrown before the generic catch, so coroutine cancellation still
 * propagates. The companion builds that request key by hashing the method, URL, conditions, body
 * and query, and it also adds a bearer header and a JSON serialization helper.
 */
package unnamed

import java.util.concurrent.CancellationException

internal abstract class ApiRequestExecutor(
    val client: ApiHttpClient,
    val config: UrlConfig,
    val crypto: KeysetManager
) {
    val polyContainer = PolyContainer(24, config)

    /**
     * Supplies a fresh KeysetManager when none is passed.
     */
    constructor(client: ApiHttpClient, config: UrlConfig) : this(client, config, KeysetManager())

    /**
     * Without both request and cacheKey this delegates to runSafely, with no caching and no cache
     * fallback.
     */
    suspend fun executeWithRetry(
        request: RequestOptions?,
        cacheKey: MessageText?,
        block: suspend () -> HttpResponseWrapper
    ): ApiResult<JsonPayload> {
        if (request == null || cacheKey == null) {
            return runSafely { ApiErrorHandler.parseResponseOrThrow<JsonPayload>(block()) }
        }
        try {
            val response = block()
            val parsed = ApiErrorHandler.parseResponseOrThrow<JsonPayload>(response)
            try {
                crypto.encryptAndStoreKeyset(cacheKey, parsed, request)
            } catch (_: Throwable) {
                // A failed cache write does not fail the request
            }
            return ApiSuccess(parsed)
        } catch (e: CancellationException) {
            // Cancellation must propagate, so it is rethrown before the Throwable branch could
            // turn it into a failure.
            throw e
        } catch (e: Throwable) {
            logError(e)
            // ImportResult errors never use the cache; the status comes from
            // CodedIllegalStateException codes (unknown codes get a synthetic StatusCode) or from
            // ErrorWrapper sources, and otherwise it is null.
            if (request.retryOnFailure && e !is ImportResult) {
                val status = when (e) {
                    is CodedIllegalStateException -> StatusCode.byCode[e.errorCode]
                        ?: StatusCode(e.errorCode, "Unknown Status Code")

                    is ErrorWrapper -> e.source.toStatusCode()
                    else -> null
                }
                // A null status passes this check, so errors without a status still fall back to
                // the cache; only the two IGNORED statuses skip it.
                if (status != StatusCode.IGNORED_A && status != StatusCode.IGNORED_B) {
                    val cached = try {
                        crypto.loadEncryptedKeyset<JsonPayload>(cacheKey, request.keysetName)
                    } catch (_: Throwable) {
                        null
                    }
                    if (cached != null) {
                        val errCode = JsonParser.parseErrorCode(cached)
                        // A stored payload counts only with no error code or code 0; one stored
                        // with code 401 is ignored and the failure below is returned.
                        if ((errCode == null || errCode == 0)) {
                            return ApiSuccess(cached)
                        }
                    }
                }
            }
            // Reached when the fallback is disabled, skipped or finds nothing usable; apiCode is
            // set only for ImportResult errors.
            return ApiFailure(
                message = ApiErrorHandler.extractErrorMessage(e),
                cause = e,
                statusCode = ApiErrorHandler.getErrorCode(e),
                apiCode = (e as? ImportResult)?.errorCode
            )
        }
    }

    suspend fun <T> runSafely(block: suspend () -> T): ApiResult<T> {
        return try {
            ApiSuccess(block())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logError(e)
            ApiFailure(
                message = ApiErrorHandler.extractErrorMessage(e),
                cause = e,
                statusCode = ApiErrorHandler.getErrorCode(e),
                apiCode = (e as? ImportResult)?.errorCode
            )
        }
    }

    /**
     * This is a cache-only read: load errors are swallowed by runCatching, and a payload with a
     * nonzero error code yields null.
     */
    suspend fun execute(request: RequestOptions, cacheKey: MessageText): JsonPayload? {
        val cached = runCatching {
            crypto.loadEncryptedKeyset<JsonPayload>(cacheKey, request.keysetName)
        }.getOrNull()
        if (cached != null) {
            val errCode = JsonParser.parseErrorCode(cached)
            if ((errCode == null || errCode == 0)) {
                return cached
            }
        }
        return null
    }

    /**
     * Success here depends on the HTTP status rather than on ApiErrorHandler parsing, and
     * processResponse converts the raw response.
     */
    suspend fun <T> fetchResponse(
        block: RemoteActionCoroutine<HttpResponseWrapper>,
        processResponse: CoroutineBody<HttpResponseWrapper, T>
    ): ApiResult<T> {
        return try {
            val response = block()
            val statusCode = response.headers().statusCode
            // A status outside 200..299, such as 404, reads the body as UTF-8 and passes it to
            // consent-withdrawal handling. It then throws with that status and the extracted or
            // default message, and the catch below maps this to ApiFailure.
            if (statusCode !in 200..299) {
                val errorBody = AppUtil.readText(response, Charsets.UTF_8)
                ApiErrorHandler.handleConsentWithdrawal(response, errorBody)
                val message = JsonParser.extractMessage(errorBody)
                    ?: LocalizedStrings.getDefaultErrorMessage()
                throw CodedIllegalStateException(response.headers().statusCode, message)
            }
            ApiSuccess(processResponse(response))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            logError(e)
            ApiFailure(
                message = ApiErrorHandler.extractErrorMessage(e),
                cause = e,
                statusCode = ApiErrorHandler.getErrorCode(e),
                apiCode = (e as? ImportResult)?.errorCode
            )
        }
    }

    /**
     * Writes one ERROR line with the executor class, status and API codes, gateway host and port,
     * configured proxy and cause chain.
     */
    fun logError(error: Throwable) {
        // If the base URL cannot be built, host and port are logged as null instead of the log
        // call failing.
        val baseUrl = runCatching { UrlBuilder.from(config.baseUrl).build() }.getOrNull()
        val proxy = UrlParser.currentProxy()
        // Starts with the error itself and follows causes for at most 8 entries, each formatted as
        // class name and message.
        val reasons = generateSequence(error) { it.cause }
            .take(8)
            .joinToString(" -> ") { "${it.javaClass.simpleName}: ${it.message}" }
        val message = "Pro API 请求失败: service=${this::class.simpleName}, type=${error::class.simpleName}, " +
                "statusCode=${ApiErrorHandler.getErrorCode(error)}, " +
                "apiCode=${(error as? ImportResult)?.errorCode}, " +
                "gatewayHost=${baseUrl?.host}, gatewayPort=${baseUrl?.port}, " +
                "configuredProxyHost=${proxy?.host}, configuredProxyPort=${proxy?.port}, causes=$reasons"
        val thread = ThreadTag.current()
        LogSink.write("[${LogClock.now()}] [ERROR] [$thread] ", message, LogLevel.ERROR, null)
    }

    companion object {
        /**
         * Hashes the newline-joined method, normalized URL, serialized conditions, body hash and
         * query hash, then hex-encodes the result. A null body or blank query contributes an empty
         * field.
         */
        fun ApiRequestExecutor.createRequestKey(
            method: String, url: String,
            conditions: List<String> = emptyList(),
            body: ByteArray? = null, query: String? = null
        ): MessageText {
            // Trimming and upper-casing make "get " and "GET" give the same key.
            val upperMethod = method.trim().uppercase()
            val normalizedUrl = FormatUtil.join(upperMethod, url).let { normalized ->
                val scheme = normalized.indexOf("://").let {
                    if (it != -1) it + 3 else 0
                }.let { start ->
                    var end = normalized.length
                    while (end > start && normalized[end - 1] == '/') end--
                    normalized.substring(0, end)
                }
                scheme
            }
            val serializedConditions = ArrayHash.serializeList(conditions)
            val bodyHash = body?.let { ArrayHash.toHexString(ArrayHash.hashBytes(it)) }
            // The query is trimmed before hashing, so surrounding whitespace does not change the
            // key.
            val queryHash = if (query != null && query.trim().isNotEmpty())
                ArrayHash.toHexString(ArrayHash.hashBytes(query.trim().toUtf8Bytes()))
            else null
            val input = listOf(
                upperMethod,
                normalizedUrl,
                serializedConditions,
                bodyHash.orEmpty(),
                queryHash.orEmpty()
            ).joinToString("\n")
            return MessageText(ArrayHash.toHexString(ArrayHash.hashBytes(input.toUtf8Bytes())))
        }

        fun <C : ApiRequestBuilder> addAuthHeader(builder: C, token: String) {
            // Falls back to the trimmed raw token when tokenOrNull returns null.
            val value = token.tokenOrNull() ?: token.trim()
            builder.putOptionalHeader("Authorization", "Bearer $value")
        }

        fun <T> ApiRequestExecutor.serialize(serializer: PayloadSerializer<T>, value: T): ByteArray {
            // Encodes with the shared JSON format and returns UTF-8 bytes.
            return JsonFormats.shared.encode(serializer, value).toUtf8Bytes()
        }
    }
}
