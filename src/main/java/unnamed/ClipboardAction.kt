package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Paste: moves the cut selection, or copies the copied one, into the folder open in
 * [repository], then empties the clipboard. [currentPath] is the folder the bar was shown for.
 * Entries whose names are taken there are first offered to the user.
 */
class ClipboardAction(
    private val scope: CoroutineScope,
    private val repository: StorageRepository,
    private val selection: FileSelectionViewModel,
    private val cutPending: MutableStateValue,
    private val currentPath: MutableStateValue,
    private val copyPending: MutableStateValue,
) : ActionCallback {
    override fun invoke(): Any? {
        val move = cutPending.value as Boolean
        if (!move && !(copyPending.value as Boolean)) {
            return Unit
        }
        val folder = repository.currentPath.value
        // The selection's own paste asks the user about names already taken in the folder and
        // empties the clipboard afterwards.
        scope.launch {
            if (move) {
                selection.openByNameSuspend(folder)
            } else {
                selection.openFileSuspend(FileSimpleInfo.create(folder))
            }
        }
        return Unit
    }
}
