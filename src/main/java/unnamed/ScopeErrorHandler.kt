package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The error handler of a screen's scope: a failure nothing else catches is shown as a message on
 * the screen's snackbar [host], posted from [scope]. Cancellation is not a failure.
 */
open class ScopeErrorHandler(
    private val scope: CoroutineScope,
    private val host: MessageHost,
    private val kind: Int,
) : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        if (exception is CancellationException) {
            return
        }
        val message = exception.message?.takeIf { it.isNotBlank() } ?: LocalizedStrings.getGenericError()
        scope.launch { host.showMessage(message) }
    }
}
