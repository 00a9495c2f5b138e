package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.automirrored.filled.DriveFileMove
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.Share
import androidx.compose.material.icons.filled.Star
import androidx.compose.material.icons.filled.StarBorder
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The actions of the selection bar, each shown when [permissions] allows it: cut and copy (kept
 * for the next paste), share (to the easy file share's page), favorite (all selected entries become favorites, or stop being
 * ones when all are), rename, delete, the selection's details (handed to [infoFiles]) and copy to
 * a destination picked on the copy destination screen.
 */
class ActionBarContent(
    private val permissions: FolderPermissions,
    private val allFavorites: Boolean,
    private val selection: FileSelectionViewModel,
    private val selectedFiles: StateValue,
    private val scope: CoroutineScope,
    private val messageHost: MessageHost,
    private val repository: StorageRepository,
    private val favorites: FileFavoriteStore,
    private val shareHandler: Any?,
    private val platformService: Any?,
    private val folderState: MutableStateValue,
    private val infoFiles: MutableStateValue,
) : Function3<Any?, Any?, Any?, Any?> {

    /** Draws the actions in the bar's row; the body is new with each call, so the caller's flags are not handed on. */
    override fun invoke(row: Any?, composer: Any?, changed: Any?): Any? {
        val content: @Composable () -> Unit = { Actions() }
        @Suppress("UNCHECKED_CAST", "CAST_NEVER_SUCCEEDS")
        (content as Function2<Composer, Int, Unit>).invoke(composer as Composer, 0)
        return Unit
    }

    private fun selected(): List<FileSimpleInfo> = (selectedFiles.value as List<*>).filterIsInstance<FileSimpleInfo>()

    @Composable
    private fun Actions() {
        if (permissions.canCut) {
            IconButton(onClick = { selection.markCut() }) { Icon(Icons.Filled.ContentCut, contentDescription = null) }
        }
        if (permissions.canCopy) {
            IconButton(onClick = { selection.markCopy() }) { Icon(Icons.Filled.ContentCopy, contentDescription = null) }
        }
        if (permissions.canShare) {
            // Share: the selection goes to the easy file share's page (ActionLambda2 kind 5).
            val navigator = LocalScreenNavigator.currentOrThrow
            IconButton(onClick = {
                ActionLambda2(shareHandler, navigator, selectedFiles, 5).invoke()
            }) { Icon(Icons.Filled.Share, contentDescription = LocalizedStrings.shareTitle()) }
        }
        IconButton(onClick = {
            val files = selected()
            scope.launch {
                for (file in files) {
                    if (allFavorites) favorites.removeFromFlow(file) else favorites.addToFlow(file)
                }
            }
        }) {
            Icon(if (allFavorites) Icons.Filled.Star else Icons.Filled.StarBorder, contentDescription = LocalizedStrings.favoritesTitle())
        }
        if (permissions.canRename && selected().size == 1) {
            IconButton(onClick = { selection.setRenameDialogShown(true) }) { Icon(Icons.Filled.Edit, contentDescription = null) }
        }
        if (permissions.canDelete) {
            IconButton(onClick = { selection.setDeleteDialogShown(true) }) {
                Icon(Icons.Filled.Delete, contentDescription = LocalizedStrings.deleteActionLabel())
            }
        }
        IconButton(onClick = { infoFiles.setValue(selected()) }) { Icon(Icons.Filled.Info, contentDescription = null) }
        if (permissions.canCopy) {
            // Copy to: the selection becomes a copy request whose destination is picked on its own screen.
            val navigator = LocalScreenNavigator.currentOrThrow
            IconButton(onClick = { ActionTask(navigator, repository, selectedFiles, folderState, scope, messageHost as Notifier).invoke() }) {
                Icon(Icons.AutoMirrored.Filled.DriveFileMove, contentDescription = LocalizedStrings.copyTitle())
            }
        }
    }
}
