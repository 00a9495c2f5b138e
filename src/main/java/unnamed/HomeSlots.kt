package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ContentCopy
import androidx.compose.material.icons.filled.ContentCut
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.FolderOpen
import androidx.compose.material.icons.filled.Share
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable

/** Pieces of the home screen drawn from its compiled slot classes. */
object HomeSlots {
    /** The last button of the bottom bar: opens the folder picker through [onClick]. */
    @JvmStatic
    @Composable
    fun locationsButton(onClick: ActionCallback) {
        IconButton(onClick = { onClick.invoke() }) {
            Icon(Icons.Filled.FolderOpen, contentDescription = null)
        }
    }

    /** The floating button for a new folder, shown while the open folder takes one. */
    @JvmStatic
    @Composable
    fun newFolderButton(selection: FileSelectionViewModel, canCreate: Boolean) {
        if (canCreate) {
            FloatingActionButton(onClick = { selection.n(true) }) {
                Icon(Icons.Filled.CreateNewFolder, contentDescription = null)
            }
        }
    }

    /** The selection's actions as the preview of the bar shows them: drawn, doing nothing. */
    @JvmStatic
    @Composable
    fun previewActions(preview: SelectionPreview) {
        val enabled = preview.items.isNotEmpty()
        for (icon in listOf(Icons.Filled.ContentCut, Icons.Filled.ContentCopy, Icons.Filled.Share, Icons.Filled.Edit, Icons.Filled.Delete)) {
            IconButton(enabled = enabled, onClick = {}) {
                Icon(icon, contentDescription = null)
            }
        }
    }
}
