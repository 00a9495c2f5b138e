package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope

/**
 * Turns the easy file share's server on or off: a running server is stopped; a stopped one
 * starts on the configured port and serves the host's shared entries. [enabled] follows the
 * server, [busy] is true while it changes, and a failure to start goes to [onError] as text.
 */
class StateMachineLambda(
    @JvmField val host: EasyShareHost,
    @JvmField val server: ServerManager,
    @JvmField val enabled: MutableScreenState,
    @JvmField val busy: MutableScreenState,
    @JvmField val onError: Transformer,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        busy.setValue(true)
        try {
            if (server.isRunning()) {
                server.stop()
            } else {
                try {
                    server.start(ShareSettings.getPort())
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    onError.transform(e.message ?: e.toString())
                }
            }
        } finally {
            enabled.setValue(server.isRunning())
            busy.setValue(false)
        }
    }
}
