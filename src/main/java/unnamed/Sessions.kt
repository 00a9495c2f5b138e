package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** What a session is opened from: the connection settings of a network entry. */
typealias SessionSource = NetworkConnectionConfig

/** A session on the storage of a network entry: its client, released when the session closes. */
class StorageSession(@JvmField val storage: RemoteStorage) : Session {
    override suspend fun close() = storage.close2()
}

/** Opens sessions on the storage a network entry names. */
object Sessions {
    /** The session on the storage of [source]'s protocol, host and account; nothing is sent yet. */
    @JvmStatic
    fun open(source: SessionSource?): Session = StorageSession(RemoteStorage(checkNotNull(source)))
}

/** The waits of a compiled suspend body on a session. */
object SessionAwaits {
    /**
     * Waits until the storage of [session] answers for its root entry with the entry's settings;
     * its failure (unreachable host, refused login, unsupported protocol) is thrown.
     */
    @JvmStatic
    fun await(session: Session, continuation: Continuation<Any?>): Any? =
        (suspend {
            val storage = (session as StorageSession).storage
            storage.getItemAsync(storage.getRootItem()).getOrThrow()
        }).startCoroutineUninterceptedOrReturn(continuation)
}

/** [Session.close] as a compiled suspend body calls it, with its continuation. */
fun Session.close(continuation: Continuation<Any?>): Any? =
    (suspend { close() }).startCoroutineUninterceptedOrReturn(continuation)

/** A compiled two-argument suspend lambda (argument, continuation) called from a suspend function. */
suspend operator fun SuspendBiFunction.invoke(argument: Any?): Any? =
    kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn { continuation ->
        invoke(argument, CompletionBridge.of(continuation))
    }
