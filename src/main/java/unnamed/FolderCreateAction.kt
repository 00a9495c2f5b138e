package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates the folder named in the new folder dialog in the open folder. The dialog closes when
 * the folder is made; otherwise it stays open and the reason is shown as a message.
 */
class FolderCreateAction(
    private val selection: FileSelectionViewModel,
    private val scope: CoroutineScope,
    private val repository: StorageRepository,
    private val currentPath: StateValue,
    private val messageHost: Notifier,
    private val kind: Int,
) : SuspendBiFunction {
    /** [name] is the typed name; [type] the kind of item the dialog makes. */
    override fun invoke(name: Any?, type: Any?): Any? {
        val folderName = (name as String).trim()
        scope.launch {
            repository.createFolder(folderName)
                .onSuccess { selection.n(false) }
                .onFailure { error ->
                    messageHost.real.showSnackbar(error.message ?: Strings.createFolderFailed())
                }
        }
        return Unit
    }
}
