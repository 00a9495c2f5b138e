package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable

/**
 * A modal bottom sheet shown by the real material3 function; what is not given takes the
 * library's defaults.
 */
object ModalSheet {
    /**
     * Shows [content] in a modal bottom sheet over the screen; [onDismiss] runs when the user
     * closes it. The other arguments stand for the library's optional ones, whose defaults apply.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun show(
        onDismiss: ActionCallback,
        modifier: Any?,
        sheetState: SheetState,
        sheetMaxWidth: Float,
        unused: Boolean,
        shape: Any?,
        containerColor: Long,
        contentColor: Long,
        scrimColor: Long,
        dragHandle: Any?,
        windowInsets: Any?,
        properties: Any?,
        content: ComposeLambda4,
    ) {
        ModalBottomSheet(onDismissRequest = { onDismiss.invoke() }, sheetState = sheetState) {
            content.invoke(this, androidx.compose.runtime.currentComposer, 0)
        }
    }
}
