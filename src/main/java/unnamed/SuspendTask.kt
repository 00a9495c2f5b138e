package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Posts [request] through the notifier runtime's poster, on the runtime's scope. The completion
 * and kind arguments are the compiled lambda's shape.
 */
class SuspendTask(
    @JvmField val notifier: AppRuntime,
    @JvmField val request: NotificationRequest,
    completion: Continuation<Unit>?,
    @JvmField val kind: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (notifier.state as ModelLoader).post(request)
    }
}
