package unnamed

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens or closes the selection sheet. Built with the sheet state before the open flag it closes
 * the sheet: it slides away and then the flag is cleared. Built with the flag first it opens it.
 */
@OptIn(ExperimentalMaterial3Api::class)
class SheetAction private constructor(
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val sheetOpen: MutableStateValue,
    private val closes: Boolean,
) : ActionCallback {
    constructor(scope: CoroutineScope, sheetState: SheetState, sheetOpen: MutableStateValue) :
        this(scope, sheetState, sheetOpen, true)

    constructor(scope: CoroutineScope, sheetOpen: MutableStateValue, sheetState: SheetState) :
        this(scope, sheetState, sheetOpen, false)

    override fun invoke(): Any? {
        if (closes) {
            scope.launch { sheetState.hide() }.invokeOnCompletion {
                if (!sheetState.isVisible) {
                    sheetOpen.setValue(false)
                }
            }
        } else {
            sheetOpen.setValue(true)
        }
        return Unit
    }
}
