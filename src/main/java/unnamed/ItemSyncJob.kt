/*
 * Asks the user to confirm a bulk mark or unmark of the selected items, then applies it to both
 * handled item kinds and resets the screen state. The message and action label come from
 * ErrorMessages, chosen by variant. Only an ActionPerformed answer from the Notifier lets the
 * updates run.
 */
package unnamed

import androidx.compose.material3.SnackbarDuration as DisplayDuration
import androidx.compose.material3.SnackbarResult as PromptResult
import kotlinx.coroutines.CoroutineScope

internal class ItemSyncJob(
    private val variant: Int,
    private val scope: Notifier,
    private val items: ArrayList<Any>,
    private val store: FileSystemPaths,
    private val syncer: NotificationsViewModel,
    private val statusFlow: MutableScreenState,
    private val busyFlow: MutableScreenState,
) {
    /** The job as the selection bar's actions start it: the variant comes last. */
    constructor(
        scope: Notifier,
        items: ArrayList<Any>,
        store: FileSystemPaths,
        syncer: NotificationsViewModel,
        statusFlow: MutableScreenState,
        busyFlow: MutableScreenState,
        completion: kotlin.coroutines.Continuation<*>?,
        variant: Int,
    ) : this(variant, scope, items, store, syncer, statusFlow, busyFlow)

    /** Runs the job as a block launched in [scope]. */
    suspend operator fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        // Variant 0 means mark and any other value means unmark; the count is items.size, so items
        // of neither handled type are still counted, e.g. three selected items give the count "3".
        val descArgs = if (variant == 0) {
            MessageFormatter.format(arrayOf(items.size.toString()), ErrorMessages.getBulkMarkMessage())
        } else {
            MessageFormatter.format(arrayOf(items.size.toString()), ErrorMessages.getBulkUnmarkMessage())
        }
        val actionType = if (variant == 0) ErrorMessages.getMarkActionLabel() else ErrorMessages.getUnmarkActionLabel()
        val result = scope.showMessage(descArgs, actionType, true, DisplayDuration.Short)
        // Only act when the user confirmed through the message action
        if (result != PromptResult.ActionPerformed) return

        // DeletedItem ids go to store as a set, so duplicates collapse; ItemStatus ids go to
        // syncer as a list.
        val pathsToDelete = items.filterIsInstance<DeletedItem>().map { it.entry.id }.toSet()
        val idsToRestore = items.filterIsInstance<ItemStatus>().map { it.payload.id }
        if (variant == 0) {
            store.setMarked(pathsToDelete, true)
            syncer.markAsRead(idsToRestore)
        } else {
            store.setMarked(pathsToDelete, false)
            syncer.markAsUnread(idsToRestore)
        }
        // Reached only after confirmation; a Dismissed result returns earlier and leaves
        // statusFlow and busyFlow unchanged.
        statusFlow.setValue(Disconnected.INSTANCE)
        busyFlow.setValue(false)
    }
}
