/*
 * Serves HTTP requests for the file share and holds the stores and session services that the
 * device session server reaches through this handler. handleRequest checks in order: the Origin
 * against Host, OPTIONS preflight, the access key when it is enabled, POST only, refusal of
 * encrypted bodies, and then routing under /api/share/. Every answer past the origin check carries
 * the request's CORS headers. Most dependencies are synchronized lazies built on first read, with
 * the settings and the clock provider resolved from Koin.
 */
package unnamed

import kotlinx.coroutines.CancellationException
import org.koin.core.component.get
import unnamed.AccessKeyDefaults as ApiKeys
import unnamed.ByteBody as BodyBytes
import unnamed.LinkShareHttpResponse as ShareResponse
import unnamed.LinkShareHttpResponse.reasonPhrase as statusText
import unnamed.ProviderHelpers as FSPLog
import unnamed.ShareTokens as LazyValue
import java.io.FileNotFoundException as NotFoundException
import java.lang.UnsupportedOperationException as UnsupportedEncryptionException
import kotlinx.coroutines.sync.Mutex as createLock

/**
 * Implements CoroutineHost, which is what lets the Koin get calls below resolve from this handler.
 */
class ShareRequestHandler : CoroutineHost {
    /**
     * Read once when the handler is built; handleRequest reads the access key config from it on
     * every request.
     */
    val config: EncryptedSettings = DeviceNetworkUtils.getSettings()
    val store: ContentAccess = ContentAccess.KIND_4

    /**
     * Synchronized lazies are built once on first read, even when several threads read them at the
     * same moment.
     */
    val settings: ScopeContext by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ScopeContext>() }
    val service: ClockProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ClockProvider>() }
    val cache: FileAccessChecker by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { FileAccessChecker(settings) }
    /**
     * Kept as a Lazy rather than delegated, so callers read mailer.value and the wrapper is made
     * on that first read.
     */
    val mailer = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { CollectionAccess(this.store) }

    init {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareLinks(this.store) }
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareSessions(this.store) }
    }

    val tokenStore = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LazyValue(this.store) }
    val crypto = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ReadOnlyStore(this.store) }
    val logger = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ShareLogger() }

    init {
        LinkedHashMap<Any, Any>()
        ArrayList<Any>()
        LinkedHashMap<Any, Any>()
        createLock()
    }

    /**
     * Each CaseSwitchProvider gets this handler and an index from 0 to 3; fileIndex is delegated,
     * and the other three are kept as Lazy objects read through value.
     */
    val fileIndex: WorkspaceFileStore by lazy(CaseSwitchProvider(this, 0) as () -> WorkspaceFileStore)
    val userStore = lazy(CaseSwitchProvider(this, 1) as () -> FileAccessGuard)
    val tempStore = lazy(CaseSwitchProvider(this, 2))
    val lockStore = lazy(CaseSwitchProvider(this, 3))

    // What the device session server (SessionRpcHandler) reaches through this handler: the share
    // sessions and devices, this device's files, folders, bookmarks and copies, and the app's theme.
    private val shareRegistry by lazy { ShareSessionRegistry(cache) }
    private val deviceRegistry by lazy { SessionDevices(settings) }
    private val fileService by lazy { SessionFileService(shareRegistry) { fileIndex } }
    /**
     * Casts the value of tempStore on each read; a value of another type throws
     * ClassCastException.
     */
    internal val directories: PermissionGuard
        get() = tempStore.value as PermissionGuard
    internal val bookmarks: BookmarkRepository
        get() = lockStore.value as BookmarkRepository
    /**
     * The lambda defers reading userStore until the copy service invokes it.
     */
    val copies by lazy { SessionCopyService { userStore.value } }
    val themeStore = SessionThemeStore()

    /** The bookmark list the app shows, read again once a session has changed a bookmark (MultiStepSuspendLambda kind 18). */
    val pages = lazy { get<PageRepository>() }

    fun files(): SessionFileService = fileService

    fun devices(): SessionDevices = deviceRegistry

    fun shares(): ShareSessionRegistry = shareRegistry

    /**
     * Each check returns early, so a request refused for its origin or key never reaches the
     * method, encryption or path checks.
     */
    suspend fun handleRequest(request: RawHttpRequest): ShareResponse {
        val s = statusText(403)

        return when {
            // Preflight is answered before the key check, since a browser sends OPTIONS without
            // the custom key header.
            request.method.equals("OPTIONS", ignoreCase = true) -> {
                // A refused origin gets no CORS headers, so the page cannot read the 403; an
                // accepted one gets 204 with them.
                if (isOriginRejected(this, request)) ShareResponse(403, s, corsHeaders(this, null), BodyBytes(ByteArray(0)))
                else ShareResponse(204, "No Content", corsHeaders(this, request), BodyBytes(ByteArray(0)))
            }

            else -> {
                if (isOriginRejected(this, request)) {
                    ShareResponse(403, s, corsHeaders(this, null), BodyBytes(ByteArray(0)))
                } else {
                    // When the key setting is disabled, every request goes straight to the method
                    // check.
                    val keyConfig = ApiKeys.read(this.config)
                    val apiKey = keyConfig.key
                    if (keyConfig.enabled) {
                        var matches = false
                        // If the stored key fails isValid, matches stays false and every request
                        // gets 403 while the key is enabled.
                        if (ApiKeys.isValid(apiKey)) {
                            val header = request.getHeader("X-TeldaLor-Key")
                            val expected = apiKey.encodeToByteArray()
                            // A missing header is compared as an empty byte array.
                            val provided = (header ?: "").encodeToByteArray()
                            // Constant-time comparison so the key cannot be guessed from response timing
                            var diff = expected.size xor provided.size
                            // Worked example: a key of 3 bytes against a header of 2 bytes starts
                            // diff at 3 xor 2 = 1, and the loop pads the shorter array with 0 up
                            // to 3 bytes, so diff stays nonzero and the key is refused.
                            val max = maxOf(expected.size, provided.size)
                            for (i in 0 until max) {
                                diff = diff or (expected.getOrElse(i) { 0 }.toInt() xor provided.getOrElse(i) { 0 }.toInt())
                            }
                            matches = diff == 0
                        }
                        // The refusal keeps the request's CORS headers so a browser page can read
                        // the 403.
                        if (!matches) {
                            return ShareResponse(403, s, corsHeaders(this, request), BodyBytes(ByteArray(0)))
                        }
                    }
                    when {
                        !request.method.equals("POST", ignoreCase = true) -> {
                            finishResponse(errorResponse(405, IllegalArgumentException("Method Not Allowed")), this, request)
                        }
                        else -> {
                            // Only the exact header value v1 is refused with 400; any other value,
                            // or no header, goes on as unencrypted.
                            if (request.getHeader("X-TeldaLor-Encrypted") == "v1") {
                                // Index 0 picks the primary text and any other index the
                                // alternate; a null alternate, or a language with no entry, falls
                                // back to the primary.
                                val strings = LocalizedStrings.byLocale[currentLanguage()]
                                val message = if (strings != null) {
                                    when (strings.index) {
                                        0 -> ErrorMessages2.encryptedRequestMessage
                                        else -> ErrorMessages2.encryptedRequestMessageAlt
                                    } ?: ErrorMessages2.encryptedRequestMessage
                                } else {
                                    ErrorMessages2.encryptedRequestMessage
                                }
                                return finishResponse(
                                    errorResponse(400, UnsupportedEncryptionException(message)),
                                    this,
                                    request
                                )
                            }

                            // Failures while serving become a logged 500; a path outside
                            // /api/share/ gets 404.
                            return try {
                                val response = if (request.path.startsWith("/api/share/")) {
                                    serveShare(this, request)
                                } else {
                                    errorResponse(404, NotFoundException())
                                }
                                finishResponse(response, this, request)
                            } catch (error: CancellationException) {
                                throw error
                            } catch (error: Throwable) {
                                val strings = LocalizedStrings.byLocale[currentLanguage()]
                                val prefix = if (strings != null) {
                                    when (strings.index) {
                                        0 -> ErrorMessages2.requestFailedMessage
                                        else -> ErrorMessages2.requestFailedMessageAlt
                                    } ?: ErrorMessages2.requestFailedMessage
                                } else {
                                    ErrorMessages2.requestFailedMessage
                                }
                                // The log line is the localized prefix, a colon and the error's
                                // message, which prints as null when the message is null.
                                val errorMessage = buildString {
                                    append(prefix)
                                    append(": ")
                                    append(error.message)
                                }
                                val tag = logTag()
                                FSPLog.appendAndLogError(
                                    "[" + logTimestamp() + "] [ERROR] [" + tag + "] ",
                                    errorMessage,
                                    LogLevel.ERROR,
                                    error
                                )
                                // The 500 body is the raw error message, or the reason phrase when
                                // the message is null.
                                finishResponse(errorResponse(500, error), this, request)
                            }
                        }
                    }
                }
            }
        }
    }
}

/** The file share's access key as the settings store it: the key's text. */
private val FileShareAccessKeyConfig.key: String
    get() = value

/** The headers that let the browser page of an accepted origin read the answer; none without an origin. */
private fun corsHeaders(handler: ShareRequestHandler, request: RawHttpRequest?): List<HttpHeader> {
    // With no request or no Origin header, no CORS headers are added; otherwise the origin is
    // echoed back, and Vary tells caches that the answer differs by Origin.
    val origin = request?.getHeader("Origin") ?: return emptyList()
    return listOf(
        HttpHeader("Access-Control-Allow-Origin", origin),
        HttpHeader("Access-Control-Allow-Methods", "POST, OPTIONS"),
        HttpHeader("Access-Control-Allow-Headers", "Content-Type, X-TeldaLor-Key, X-TeldaLor-Encrypted"),
        HttpHeader("Vary", "Origin"),
    )
}

/** A browser page may call only from the origin it was served from: an Origin whose host is not the request's Host is refused. */
private fun isOriginRejected(handler: ShareRequestHandler, request: RawHttpRequest): Boolean {
    val origin = request.getHeader("Origin") ?: return false
    // The port is cut from Host because URI.host carries none; an Origin sent with no Host header
    // is refused.
    val host = request.getHeader("Host")?.substringBefore(':') ?: return true
    // An Origin that fails to parse, or parses to no host, gives null and is refused; host names
    // match ignoring case.
    return runCatching { java.net.URI(origin).host }.getOrNull()?.equals(host, ignoreCase = true) != true
}

/** An error answer: the status with the error's message as plain text. */
private fun errorResponse(status: Int, error: Throwable): ShareResponse =
    ShareResponse(
        status,
        statusText(status),
        listOf(HttpHeader("Content-Type", "text/plain; charset=utf-8")),
        BodyBytes((error.message ?: statusText(status)).encodeToByteArray()),
    )

/** The answer with the request's CORS headers added. */
private fun finishResponse(response: ShareResponse, handler: ShareRequestHandler, request: RawHttpRequest): ShareResponse =
    ShareResponse(response.statusCode, response.reasonPhrase, response.headers + corsHeaders(handler, request), response.body)

/** No file, page or client of the program shows a route under /api/share/, so every path is answered 404. */
private fun serveShare(handler: ShareRequestHandler, request: RawHttpRequest): ShareResponse =
    errorResponse(404, NotFoundException())
