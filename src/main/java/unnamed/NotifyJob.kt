package unnamed

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarResult
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * The role editor's unsaved-changes prompt: a snackbar says the changes are not saved; its
 * action leaves the editor without them.
 */
class NotifyJob(
    private val notifier: Notifier,
    private val navigator: Context3,
    completion: Continuation<*>?,
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    /** Runs in the coroutine of [p2], as launch calls it with its scope. */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val block: suspend () -> Any? = { run() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(p2 as Continuation<Any?>)
    }

    private suspend fun run(): Any? {
        val result = notifier.real.showSnackbar(
            message = "Changes are not saved",
            actionLabel = "Discard",
            withDismissAction = true,
            duration = SnackbarDuration.Short,
        )
        if (result == SnackbarResult.ActionPerformed) {
            navigator.pop()
        }
        return Unit
    }
}
