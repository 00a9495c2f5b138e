package unnamed

/**
 * The pause the sync store takes before each locked block: the coroutine yields its thread to the
 * others waiting on the same dispatcher (kotlinx.coroutines' yield).
 */
object AwaitGate {
    suspend fun await() = kotlinx.coroutines.yield()
}
