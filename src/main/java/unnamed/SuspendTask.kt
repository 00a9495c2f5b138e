package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * A launched task over two captured values, chosen by kind: kind 9 posts a notification request
 * through the notifier runtime's poster, on the runtime's scope; kind 13 adds a file filter of the
 * typed name to the filter store. The completion and kind arguments are the compiled lambda's shape.
 */
class SuspendTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            13 -> (first as FileFilterStore).create((second as String).trim())
            else -> ((first as AppRuntime).state as ModelLoader).post(second as NotificationRequest)
        }
    }
}
