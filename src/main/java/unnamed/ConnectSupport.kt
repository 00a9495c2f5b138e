package unnamed

import java.security.SecureRandom
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import okio.ByteString
import okio.ByteString.Companion.toByteString

/** A part that opens connections to other devices. */
interface Connector

/** Told what happens to a device connection. */
fun interface ConnectionEventListener {
    suspend fun onEvent(event: ConnectionEvent)
}

/** What can happen to a device connection. */
enum class ConnectionEvent {
    ConnectionLost,
}

/** The other side's decision on a connect request, under the name the connector uses. */
typealias ConnectDecision = ClientRepo

/** The clocks the device code reads. */
object Clocks {
    @JvmField
    val system: Clock = SystemClockSource.INSTANCE
}

/** Milliseconds since 1970-01-01T00:00Z. */
fun Instant.toEpochMillis(): Long = toEpochMilliseconds()

private val secureRandom = SecureRandom()

/** size bytes from the secure random source. */
fun randomBytes(size: Int): ByteArray = ByteArray(size).also { secureRandom.nextBytes(it) }

/** The SHA-256 digest of data. */
fun digestOf(data: ByteArray): ByteString = CryptoUtil.digest(data).toByteString()

/** Hands value to the collectors of flow. */
suspend fun <T> sendEvent(flow: MutableSharedFlow<T>, value: T) {
    flow.emit(value)
}

/** A localized text used as a template: the text itself holds the numbered places. */
val String.pattern: String
    get() = this
