package unnamed

import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope

/** A registered stage of the content store: the task it belongs to and the file key it had then. */
typealias ConnectorResult = kotlin.Pair<Long, String>

val ConnectorResult.taskId: Long get() = first

val ConnectorResult.identity: String get() = second

/** A compiled suspend lambda taking the coroutine scope, as the block that withContext runs. */
fun SuspendBiFunction.asScopeBlock(): suspend CoroutineScope.() -> Any? = {
    val scope = this
    suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
        this@asScopeBlock.invoke(scope, CompletionBridge.of(continuation))
    }
}

/** A network file store as the content store reaches it: what StorageClientFactory.create builds. */
typealias StorageClient = RemoteStorage

/** The text form of wrapped content keys: the Kotlin library's Base64, as ContentKeyring writes them. */
object KeyCodec {
    @JvmField
    val DEFAULT: kotlin.io.encoding.Base64 = kotlin.io.encoding.Base64.Default
}

/** Whether the remote entry is a symbolic link, under the name the content store reads. */
val NetworkFileEntry.isLink: Boolean get() = isSymbolicLink
