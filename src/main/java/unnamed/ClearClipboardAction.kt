package unnamed

/**
 * Cancels what the action bar holds: a pending cut or copy, and with it the selection; with
 * nothing pending, only the selection.
 */
class ClearClipboardAction(
    private val selection: Any?,
    private val cutPending: Any?,
    private val copyPending: Any?,
    private val kind: Int,
) : ActionCallback {
    override fun invoke(): Any? {
        val model = selection as FileSelectionViewModel
        when {
            (cutPending as MutableStateValue).value as Boolean -> model.clearPrimary()
            (copyPending as MutableStateValue).value as Boolean -> model.clearSecondary()
            else -> model.clearPending()
        }
        return Unit
    }
}
