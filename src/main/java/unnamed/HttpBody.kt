package unnamed

import java.io.OutputStream
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/** The body of a response the app's HTTP server writes: bytes held in memory or written by a stream. */
abstract class HttpBody {
    /** The body length in bytes, or null when it is not known before writing. */
    abstract val contentLength: Long?

    abstract suspend fun writeTo(out: OutputStream)
}

class ByteBody(@JvmField val bytes: ByteArray) : HttpBody() {
    override val contentLength: Long?
        get() = bytes.size.toLong()

    override suspend fun writeTo(out: OutputStream) {
        out.write(bytes)
    }
}

/** A body produced by writer, which is called with the output stream. */
class StreamingBody(@JvmField val length: Long?, @JvmField val writer: SuspendBiFunction) : HttpBody() {
    override val contentLength: Long?
        get() = length

    override suspend fun writeTo(out: OutputStream) {
        suspendCoroutineUninterceptedOrReturn<Any?> { writer.invoke(out, CompletionBridge.of(it)) }
    }
}

object EmptyBodies {
    @JvmField
    val NONE: HttpBody = ByteBody(ByteArray(0))
}
