package unnamed

import kotlinx.coroutines.CoroutineScope

/** Shows [message] on the page's message host (a snackbar), as a coroutine of its own. */
class ShowMessageTask(
    private val host: MessageHostState,
    private val message: String,
    completion: Any?,
    private val variant: Int,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        (host as Notifier).real.showSnackbar(message)
    }
}
