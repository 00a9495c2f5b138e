/*
 * Runs one of eleven numbered suspend bodies chosen by caseIndex, and a fallback body for every
 * other index. Each body reads a and b as the types it expects and uses captured as its
 * collaborator. Most bodies take a Pipeline as a and either swap its subject through proceedWith,
 * run a hook on its context, or wrap proceed with failure handling. Other bodies write bytes into
 * a buffer limited by bound, pass bytes to a callback, copy a file entry, or emit a choice into a
 * flow. Passing the wrong argument type for the chosen case fails at its first cast.
 */
package unnamed

import java.io.InputStream
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.flow.FlowCollector

// Each case is the body of a separate two-argument suspend lambda, selected by caseIndex.
class CoroutineStep(private val caseIndex: Int, private val captured: Any?, private val bound: Int = 0) :
    suspend (Any?, Any?) -> Any? {

    override suspend fun invoke(a: Any?, b: Any?): Any? {
        return when (caseIndex) {
            0 -> {
            val holder = (a as FlowHolder)
            val next = (b as FlowHolder)
            (holder.flow.target as ReadTarget).read2(null)
            // The second argument is returned unchanged after the read call on the first holder's
            // target.
            next

        }
            1 -> {
            val pipeline = a as Pipeline
            val body = b as Any
            val context = pipeline.context
            // A missing Accept header is filled with the wildcard before the body is converted.
            if ((context as Session).headers.get("Accept") == null) { context.headers.append("Accept", "*/*") }
            val contentType = resolveContentType(context as HttpConfig)
            // Strings, byte arrays, stream bodies and InputStreams are wrapped, ready message
            // bodies pass through, and any other type gives null. A string with no resolved
            // content type falls back to ContentType.ANY.
            val content: HttpMessageBase? = when (body) { is String -> ContentTypeString(body, contentType ?: ContentType.ANY); is ByteArray -> BytesBody(contentType, body); is StreamBody -> StreamBodyHolder(pipeline, contentType, body); is HttpMessageBase -> body; else -> { val session = context as Session; if (body is InputStream) StreamBodyHolder(session, contentType, body) else null } }
            // Content-Type is removed and the pipeline advanced only when the converted content
            // has a body; otherwise headers stay as they were and the subject is not replaced.
            if (content?.getBody() != null) {
                        val session = context as Session

                (session.headers.values as MutableMap<String, Any?>).remove("Content-Type")

                val logger = Logger3Holder.instance
                if (ProviderHelpers.isSuccessful(logger)) { logger.debug("Transformed with default transformers request body for ${session.url} from ${body::class}") }
                pipeline.proceedWith(content)
            }
            Unit

        }
            2 -> {
            val pipeline = a as Pipeline
            val container = b as Pair2
            val type = container.typeInfo
            val body = container.body

            // Only a StreamBody that is requested as an InputStream is wrapped; every other
            // pairing leaves the subject for later steps.
            if (                    body is StreamBody                && type.classifier == InputStream::class) {
                        val source = ResultUtils.page((pipeline.context as Repository).executionContext())

                val reader = StreamReader(body, source)
                pipeline.proceedWith(Pair2(type, reader))
            }
            Unit

        }
            3 -> {
            val response = (b as Response2)
            // Acts only when the response code is 1 and the handler still has a pending entry;
            // otherwise nothing is logged and the guard is not released.
            if (response.code == 1 && (captured as SessionRpcHandler).pending != null) {
                val entry = LocalizedStrings.byKey[ClientCache.currentKey()]
                // Variant 0 uses the default message; any other variant uses the alternate
                // message, or the default message if the alternate is null. No entry for the
                // current key also gives the default message.
                val message = if (entry != null) (when (entry.variant) { 0 -> ErrorMessages.defaultMessage; else -> ErrorMessages.alternateMessage } ?: ErrorMessages.defaultMessage) else ErrorMessages.defaultMessage
                val args = arrayOf(captured.identifier.toString())
                val text = MessageFormatter.format(args, message.pattern)
                val tag = ComposeRuntimeUtils.currentTag()
                LogSink2.WARNING_LOG("[${ProcessInfo.currentTime()}] [WARNING] [$tag] ", text, LogLevel.WARNING, null)
                (captured.state.guard as Mutex2).release()
            }
            Unit

        }
            4 -> {
            val pipeline = a as Pipeline
            try {
                pipeline.proceed() as Pair2
            } catch (e: Throwable) {
                val events = (captured as HttpClient).events
                val definition = EventDefinitions.failure
                (pipeline.context as Repository).state()
                LogSink2.closeCompressed((events.handlers as HandlerRegistry).lookup(definition))
                throw e
            }
            Unit

        }
            5 -> {
            val pipeline = a as Pipeline
            val hook = (captured as ComposableLambda4)
            val scope = RequestHookScope()
            val context = pipeline.context
            val subject = pipeline.subject()
            hook.handle(scope, context, subject)
            Unit

        }
            6 -> {
            val pipeline = a as Pipeline
            val function = (captured as SuspendBiFunction)
            function.call(pipeline.context)
            Unit

        }
            7 -> {
            val bytes = (a as ByteArray)
            val buffer = (captured as ByteBuffer2)
            try {
                // Cancellation is rethrown below rather than wrapped, so a cancelled job stops
                // instead of reporting a failed write.
                ResultUtils.ensureJobActive(coroutineContext)
                // Rejects data that would not fit in the remaining bounded space.
                if (bytes.size > bound - buffer.count) {
                    // This exception is caught below and returned as Result.failure rather than
                    // thrown. Example: bound 64 with count 60 leaves 4 bytes, so 5 bytes fail and
                    // 4 bytes are written.
                    throw IllegalStateException("Password location metadata exceeds its bounded format")
                }
                buffer.write(bytes, 0, bytes.size)
                Result.success(Unit)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Result.failure(e)
            }

        }
            8 -> {
            val bytes = (a as ByteArray)
            (captured as SuspendBiFunction).call(bytes)
            Result.success(Unit)
        }
            9 -> {
            val copy = (a as CrossEndpointCopy)
            val entry = (b as FileEntry3)

            val endpoint = copy.endpoint()
            CopyStoreHolder.instance.store.copy(endpoint, entry)
        }
            10 -> {
                val pipeline = (a as Pipeline)
                val renderer = captured as ContentRenderer
                val scope = RenderHookScope()
                val context = pipeline.context
                val subject = pipeline.subject()
                // The type info attribute may be absent, in which case the renderer receives null.
                val typeInfo = (pipeline.context as Session).attributes.getOrNull(AttributeKeys.typeInfo) as TypeInfo?
                val content = renderer.render(scope, context, subject, typeInfo) as HttpMessageBase?
                if (content != null) pipeline.proceedWith(content)
                Unit
            }
            else -> {
                val collector = a as FlowCollector<Any?>
                val values = b as Array<Choice>
                // Emits the first value that differs from ChoiceDefaults.none. For [none, X, Y] it
                // emits X, and for an empty array or all none it emits none.
                val selected = values.firstOrNull { it != ChoiceDefaults.none } ?: ChoiceDefaults.none
                collector.emit(selected)
                Unit
            }
        }
    }
}
