package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/**
 * Closes the selection sheet once nothing is selected any more. Run as an effect keyed on the
 * size of the selection.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetVisibilityTask(
    private val sheetState: SheetState,
    private val selectedFiles: StateValue,
    private val sheetOpen: MutableStateValue,
    completion: Any?,
    private val kind: Int,
) : SuspendBiFunction {
    override fun invoke(scope: Any?, continuation: Any?): Any? {
        val block: suspend () -> Unit = { closeWhenEmpty() }
        @Suppress("UNCHECKED_CAST")
        return block.startCoroutineUninterceptedOrReturn(continuation as Continuation<Unit>)
    }

    private suspend fun closeWhenEmpty() {
        if ((selectedFiles.value as List<*>).isEmpty() && sheetOpen.value as Boolean) {
            sheetState.hide()
            sheetOpen.setValue(false)
        }
    }
}
