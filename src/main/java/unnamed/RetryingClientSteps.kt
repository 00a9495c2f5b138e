package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** The body of a message as RetryingClient streams it. */
typealias EntryPayload = Flow<ByteArray>

/** One message a RetryingClient sends: its id (key) and the header announced before its body. */
class StoreEntry(val key: String, val header: MessageHeader) {
    companion object {
        /** The entry of message key whose body is body: its UTF-8 length and SHA-256, sent now. */
        fun of(key: String, body: ByteArray): StoreEntry {
            val sha256 = java.security.MessageDigest.getInstance("SHA-256").digest(body).joinToString("") { "%02x".format(it) }
            return StoreEntry(key, MessageHeader(key, body.size.toLong(), sha256, System.currentTimeMillis()))
        }
    }
}

/** What the preflight step answers: a result to return at once, or whether the send may go on. */
class PreflightResult(val earlyResult: Any?, val passed: Boolean)

/** Why a step of a send failed: the first commit's transfer failure, its reason and whether the message may have arrived. */
typealias OperationError = TransitionException

typealias OperationErrorType = TransferError

/** A send that failed, as RetryingClient.execute answers it: a failed Result. */
@Suppress("FunctionName")
fun OperationFailure(error: Throwable): Result<Nothing> = Result.failure(error)

/** The steps of RetryingClient.execute: kind 1 announces the message (BeginMessage), kind 0 stores it (CommitMessage). */
class ClientStepTask(
    val client: RetryingClient,
    val entry: StoreEntry,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? {
        if (kind == 1) {
            request("BeginMessage", g39.b.b(MessageHeader.serializer(), entry.header))
            return PreflightResult(null, true)
        }
        request("CommitMessage", g39.b.b(MessageBodyRequest.serializer(), MessageBodyRequest(entry.key)))
        return Result.success(Unit)
    }

    /** Sends one request and fails when the other side refuses it. */
    private suspend fun request(method: String, payload: ByteArray) {
        val response = client.primary(method, payload)
        if (!response.isSuccess()) {
            throw DeviceSession.toException(response)
        }
    }
}

/** kotlinx.coroutines' withTimeout for the steps of a send. */
object CoroutineTimeouts {
    suspend fun withTimeout(timeMillis: Long, block: suspend CoroutineScope.() -> Any?): Any? =
        kotlinx.coroutines.withTimeout(timeMillis, block)
}
