package unnamed

/**
 * Select all: selects every entry shown, or clears the selection when all are selected already.
 * While a cut or copy waits for a paste the selection is the clipboard and stays as it is.
 */
class SelectAllAction(
    private val selection: FileSelectionViewModel,
    private val allSelected: Boolean,
    private val shownItems: List<*>,
    private val cutPending: MutableStateValue,
    private val copyPending: MutableStateValue,
) : ActionCallback {
    override fun invoke(): Any? {
        if (cutPending.value as Boolean || copyPending.value as Boolean) {
            return Unit
        }
        if (allSelected) {
            selection.clearPending()
        } else {
            selection.replacePending(shownItems.filterIsInstance<FileSimpleInfo>())
        }
        return Unit
    }
}
