package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class PageLoadCoroutine(private val session: CrossEndpointCopy, private val reporter: AsyncLoader, private val notifier: Notifier, private val loadingState: MutableState, private val variant: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        fun showgetErrorTitle2(t: Throwable): String {
            val msg = t.message?.takeIf { it.isNotBlank() }
            return when {
                // Both spellings of the fetch-failure prefix are matched case-insensitively and
                // mapped to one message before the lookup table is tried.
                msg != null && (msg.startsWith("Fail to fetch", true) || msg.startsWith("Failed to fetch", true)) -> (LocalizedStrings.getFetchFailed())
                msg != null -> (LocalizedStrings.getErrorLookup().find(msg) ?: LocalizedStrings.getGenericError())
                else -> (LocalizedStrings.getGenericError())
            }
        }

        // A null failure means the fetch succeeded
        fun showgetErrorTitle3(failure: Throwable?): String {
            return if (failure == null) {
                LocalizedStrings.getUnknownError()
            } else {
                val msg = failure.message?.takeIf { it.isNotBlank() }
                if (msg != null) ((LocalizedStrings.getErrorLookup().find(msg) ?: LocalizedStrings.getGenericError())) else LocalizedStrings.getGenericError()
            }
        }

        loadingState.value = true
        try {
            try {
                val item = session.hosts.firstOrNull()

                // The first host's path wins; the session's base path is used only when there are
                // no hosts or that path is null.
                val basePath: String? = item?.path ?: session.basePath
                val result = withContext(Dispatchers.IO, FetchPageTask(session, basePath, null, variant))
                if (result.isSuccess) {
                    reporter.reload()
                }
                // A message is shown whether or not the task succeeded; only success reloads
                // first.
                notifier.showMessage(showgetErrorTitle3(result.exceptionOrNull()))
            } catch (t: Throwable) {
                notifier.showMessage(showgetErrorTitle2(t))
            }
        } finally {
            // Runs on success, on a failed result and on a thrown error, so the store is reset and
            // the loading flag cleared on every exit.
            session.resetStore()
            loadingState.value = false
        }
    }

}
