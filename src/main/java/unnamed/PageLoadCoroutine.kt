package unnamed

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadCoroutine(private val session: CrossEndpointCopy, private val reporter: AsyncLoader, private val notifier: Notifier, private val loadingState: MutableState, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    /** The form the compiled callers use: a completion slot that starts empty before [variant]. */
    constructor(session: CrossEndpointCopy, reporter: AsyncLoader, notifier: Notifier, loadingState: MutableState, completion: Any?, variant: Int) :
        this(session, reporter, notifier, loadingState, variant)

    override suspend fun invoke(scope: CoroutineScope) {

        fun showgetErrorTitle2(t: Throwable): String {
            val msg = t.message?.takeIf { it.isNotBlank() }
            return when {
                // Both spellings of the fetch-failure prefix are matched case-insensitively and
                // mapped to one message before the lookup table is tried.
                msg != null && (msg.startsWith("Fail to fetch", true) || msg.startsWith("Failed to fetch", true)) -> (LocalizedStrings.getFetchFailed())
                msg != null -> RemoteSources.errorMessage(t)
                else -> (LocalizedStrings.getGenericError())
            }
        }

        // A null failure means the fetch succeeded.
        fun showgetErrorTitle3(failure: Throwable?): String {
            return if (failure == null) {
                LocalizedStrings.successMessage()
            } else {
                val msg = failure.message?.takeIf { it.isNotBlank() }
                if (msg != null) RemoteSources.errorMessage(failure) else LocalizedStrings.getGenericError()
            }
        }

        loadingState.setValue(true)
        try {
            try {
                // The check lists the session's base path.
                val basePath: String = session.basePath
                val result = withContext(Dispatchers.IO) { session.listChildren(basePath, null) }
                if (result.isSuccess) {
                    reporter.reload()
                }
                // A message is shown whether or not the task succeeded; only success reloads
                // first.
                notifier.showMessage(showgetErrorTitle3(result.exceptionOrNull()))
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                notifier.showMessage(showgetErrorTitle2(t))
            }
        } finally {
            // Runs on success, on a failed result and on a thrown error, so the connection is let go and
            // the loading flag cleared on every exit.
            session.release()
            loadingState.setValue(false)
        }
    }

}
