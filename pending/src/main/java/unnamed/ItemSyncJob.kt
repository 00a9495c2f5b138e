package unnamed

internal class ItemSyncJob(
    private val variant: Int,
    private val scope: Notifier,
    private val items: ArrayList<Any>,
    private val store: FileSystemPaths,
    private val syncer: NotificationsViewModel,
    private val statusFlow: MutableScreenState,
    private val busyFlow: MutableScreenState,
) {
    suspend operator fun invoke() {
        // Variant 0 marks and any other value unmarks. The prompt text carries the item count, so
        // three items give "3".
        val descArgs = if (variant == 0) {
            MessageFormatter.format(arrayOf(items.size.toString()), ErrorMessages.getBulkMarkMessage().template)
        } else {
            MessageFormatter.format(arrayOf(items.size.toString()), ErrorMessages.getBulkUnmarkMessage().template)
        }
        val actionType = if (variant == 0) ErrorMessages.getMarkActionLabel() else ErrorMessages.getUnmarkActionLabel()
        val result = ErrorFactory.showMessage(scope, descArgs, actionType, true, DisplayDuration.Short)
        // Only act when the user confirmed through the message action
        if (result != PromptResult.ActionPerformed) return

        // Only DeletedItem and ItemStatus entries are acted on, and other types are ignored.
        // Deleted ids are deduplicated, while restore keys keep duplicates.
        val pathsToDelete = items.filterIsInstance<DeletedItem>().map { it.entry.id }.toSet()
        val idsToRestore = items.filterIsInstance<ItemStatus>().map { it.record.key }
        if (variant == 0) {
            store.setMarked(pathsToDelete, true)
            syncer.mark(idsToRestore)
        } else {
            store.setMarked(pathsToDelete, false)
            syncer.unmark(idsToRestore)
        }
        // The status and busy flags are reset only after the store and syncer calls return.
        statusFlow.setValue(Disconnected.Idle)
        busyFlow.setValue(false)
    }
}
