package unnamed

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.ContentPaste
import androidx.compose.material.icons.filled.CreateNewFolder
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.foundation.rememberScrollState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The bar the file browser shows while entries are selected. */
object SelectionActionBar {
    /**
     * Shows how many entries are selected with a close button ([onClear]) and, on a row below, the
     * buttons. While a cut or copy
     * waits it offers paste ([onPaste], when the open folder takes it); otherwise select all
     * ([onSelectAll]), the [actions] for the selection when any is allowed and more
     * ([onMore]). New folder ([onCreate]) is there when the open folder allows it.
     */
    @JvmStatic
    @Composable
    fun render(
        selectedCount: Int,
        allSelected: Boolean,
        cutPending: Boolean,
        copyPending: Boolean,
        canPaste: Boolean,
        anyActionEnabled: Boolean,
        canCreate: Boolean,
        onSelectAll: ActionCallback,
        onMore: ActionCallback,
        onPaste: ActionCallback,
        onClear: ActionCallback,
        onCreate: ActionCallback,
        modifier: Any?,
        actions: ComposeLambda4,
    ) {
        Surface(
            modifier = ((modifier as? Modifier) ?: Modifier).fillMaxWidth(),
            tonalElevation = 3.dp,
            color = MaterialTheme.colorScheme.surfaceContainer,
        ) {
            // The count on a line of its own; the buttons below it scroll sideways where they don't fit.
            Column(modifier = Modifier.padding(horizontal = 4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = { onClear.invoke() }) {
                        Icon(Icons.Filled.Close, contentDescription = ErrorMessages.cancelLabel())
                    }
                    Text(
                        MessageFormatter.format(arrayOf(selectedCount.toString()), ErrorMessages.selectedCountFormat()),
                        modifier = Modifier.weight(1f),
                        style = MaterialTheme.typography.titleSmall,
                    )
                }
                Row(modifier = Modifier.horizontalScroll(rememberScrollState()), verticalAlignment = Alignment.CenterVertically) {
                    if (cutPending || copyPending) {
                        IconButton(enabled = canPaste, onClick = { onPaste.invoke() }) {
                            Icon(Icons.Filled.ContentPaste, contentDescription = null)
                        }
                    } else {
                        Checkbox(checked = allSelected, onCheckedChange = { onSelectAll.invoke() })
                        if (anyActionEnabled) {
                            actions.invoke(this, currentComposer, 0)
                        }
                        IconButton(onClick = { onMore.invoke() }) {
                            Icon(Icons.Filled.MoreVert, contentDescription = null)
                        }
                    }
                    IconButton(enabled = canCreate, onClick = { onCreate.invoke() }) {
                        Icon(Icons.Filled.CreateNewFolder, contentDescription = null)
                    }
                }
            }
        }
    }
}
