/*
 * Defines the attribute keys that mark and configure SSE requests, and runs an SSE session.
 * executeRequest checks the plugin, builds the request, flags it, launches a starter that
 * completes a deferred with the session, and awaits it. It then runs the caller's block and always
 * cancels the session. Failures other than cancellation go through buildErrorResponse, which saves
 * the response body into a SavedCall.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf

/**
 * SSE 请求所用的属性键与执行逻辑。
 */
object SseSupport {

    /** 标记请求为 SSE 请求 */
    val sseRequestFlag = AttrKey<Boolean>(
        "SSERequestFlag",
        TypeInfo(
            Boolean::class,
            false,
            try {
                // typeOf is wrapped so that a reflection failure leaves the type null instead of
                // failing the object's initialization.
                typeOf<Boolean>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    /** 重连时间属性键 */
    val sseReconnectionTime = AttrKey<TimeSpan>(
        "SSEReconnectionTime",
        TypeInfo(
            TimeSpan::class,
            false,
            try {
                typeOf<TimeSpan>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    /** 是否显示注释事件 */
    val sseShowCommentEvents = AttrKey<Boolean>(
        "SSEShowCommentEvents",
        TypeInfo(
            Boolean::class,
            false,
            try {
                typeOf<Boolean>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    /** 是否显示重试事件 */
    val sseShowRetryEvents = AttrKey<Boolean>(
        "SSEShowRetryEvents",
        TypeInfo(
            Boolean::class,
            false,
            try {
                typeOf<Boolean>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    /** 反序列化器属性键 */
    val sseDeserializer = AttrKey<(TypeInfo, String) -> Any?>(
        "SSEDeserializer",
        TypeInfo(
            Function2::class,
            TypeChecks.matchesArity(2, null),
            try {
                typeOf<(TypeInfo, String) -> Any?>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    /**
     * 缓冲策略属性键。
     */
    val bufferPolicy = AttrKey<BufferPolicy>(
        "bufferPolicy",
        TypeInfo(
            BufferPolicy::class,
            false,
            try {
                typeOf<BufferPolicy>()
            } catch (e: Throwable) {
                null
            }
        )
    )

    /**
     * 将异常包装为 [SseClientError]；有调用信息时附带一个保存了响应体的调用。
     */
    fun buildErrorResponse(
        client: HttpClient,
        request: Repository?,
        responseBody: ByteArray?,
        cause: Throwable
    ): SseClientError {
        val wrapper = request?.let {
            // A missing body becomes an empty array, so the saved call and the wrapper always get
            // a non-null body.
            val bytes = responseBody ?: ByteArray(0)
            val call = SavedCall(
                client,
                it.request(),
                it.response(),
                bytes
            )
            call.attributes.remove(Repository.callKey)
            call.attributes.remove(sseRequestFlag)
            HttpResponseWrapper(
                call,
                bytes,
                it.response()
            ).also { wrapper -> call.response = wrapper }
        }

        // An SseClientError that already has a response is returned unchanged. One without a
        // response is wrapped again with the saved response, which is null when request is null.
        if (cause is SseClientError) {
            if (cause.response != null) return cause
        }
        return SseClientError(
            response = wrapper,
            cause = cause,
            message = cause.message
        )
    }

    /**
     * 建立 SSE 会话并在其上执行 [block]，结束后总会取消会话。
     */
    suspend fun executeRequest(
        client: HttpClient,
        request: (Session) -> Unit,
        block: suspend SseSession.() -> Unit
    ) {
        PluginChecks.requirePlugin(client, SsePlugin.instance)
        val deferred = Deferreds.create()
        val builder = Session()

        request(builder)

        // This is set after the caller's lambda runs, so the caller cannot turn the flag off.
        builder.attributes.put(sseRequestFlag, true)

        val statement = MultiTypeHolder(builder, client)
        launchTask(client, null, null, SseSessionStarter(statement, deferred, client, null), 3)

        val session = deferred.await() as SseSession
        try {
            block(session)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            // The rest of the session input is read so the error carries the body. Cancellation
            // skips this step and is rethrown as is.
            throw buildErrorResponse(
                client = client,
                request = session.origin,
                responseBody = session.input.readBytes(),
                cause = e
            )
        } finally {
            // This runs after success, cancellation and error alike, including when building the
            // error throws.
            cancelScope(session, null)
        }
    }
}
