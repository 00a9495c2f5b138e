package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Checkbox
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import com.teldalor.ui.screen.network.NetworkAddEntryScreen
import com.teldalor.ui.screen.network.NetworkEditScreen

/** The network list's rows, floating buttons and selection action dialog. */
object NetworkListParts {
    /**
     * One row per shown entry: its name, protocol and address, and whether it is active. In
     * selection mode a tap toggles the entry's selection; otherwise a tap opens the entry's edit
     * screen, a long press starts the selection with the entry, and the delete button asks before
     * the entry is handed on ([pendingEntry]).
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun listBody(
        padding: PaddingValues,
        entries: List<*>,
        selectedKeys: MutableScreenState,
        selectionMode: MutableScreenState,
        activeIds: Set<*>,
        navigator: Context3,
        pendingEntry: MutableScreenState,
    ) {
        if (entries.isEmpty()) {
            Box(Modifier.fillMaxSize().padding(padding), contentAlignment = Alignment.Center) {
                Text(ErrorMessages.NO_ENTRIES)
            }
            return
        }
        val selecting = selectionMode.value == true
        val selected = (selectedKeys.value as? Set<*>) ?: emptySet<Long>()
        LazyColumn(modifier = Modifier.fillMaxSize(), contentPadding = padding) {
            items(entries, key = { (it as DownloadEntry).id }) { item ->
                val entry = item as DownloadEntry
                val endpoint = entry.endpoint
                ListItem(
                    headlineContent = { Text(endpoint.name) },
                    supportingContent = {
                        Text(endpoint.type + " · " + endpoint.endpoint + if (entry.id in activeIds) " · " + ErrorMessages.connectedLabel else "")
                    },
                    leadingContent = if (selecting) {
                        { Checkbox(checked = entry.id in selected, onCheckedChange = { toggle(selectedKeys, entry.id) }) }
                    } else {
                        null
                    },
                    trailingContent = if (selecting) {
                        null
                    } else {
                        {
                            IconButton(onClick = { pendingEntry.setValue(entry) }) {
                                Icon(Icons.Filled.Delete, contentDescription = null)
                            }
                        }
                    },
                    modifier = Modifier.combinedClickable(
                        onClick = {
                            if (selectionMode.value == true) {
                                toggle(selectedKeys, entry.id)
                            } else {
                                navigator.navigate(NetworkEditScreen(entry))
                            }
                        },
                        onLongClick = {
                            if (selectionMode.value != true) {
                                selectedKeys.setValue(setOf(entry.id))
                                selectionMode.setValue(true)
                            }
                        },
                    ),
                )
            }
        }
    }

    /** Adds [id] to the selection, or takes it out when it is in. */
    private fun toggle(selectedKeys: MutableScreenState, id: Long) {
        val keys = (selectedKeys.value as? Set<*>) ?: emptySet<Long>()
        selectedKeys.setValue(if (id in keys) keys - id else keys + id)
    }

    /**
     * In selection mode: remove the selected entries ([showSelectionDialog]) and the selection
     * action ([showSelectionAction]), both only with a selection. Otherwise: add an entry.
     */
    @Composable
    @JvmStatic
    fun actionButtons(
        selecting: Boolean,
        selectedCount: Int,
        showSelectionDialog: MutableScreenState,
        showSelectionAction: MutableScreenState,
        navigator: Context3,
    ) {
        if (selecting) {
            if (selectedCount > 0) {
                Column(verticalArrangement = Arrangement.spacedBy(12.dp)) {
                    FloatingActionButton(onClick = { showSelectionAction.setValue(true) }) {
                        Icon(Icons.Filled.DoneAll, contentDescription = null)
                    }
                    FloatingActionButton(onClick = { showSelectionDialog.setValue(true) }) {
                        Icon(Icons.Filled.Delete, contentDescription = null)
                    }
                }
            }
        } else {
            FloatingActionButton(onClick = { navigator.navigate(NetworkAddEntryScreen()) }) {
                Icon(Icons.Filled.Add, contentDescription = null)
            }
        }
    }

    /** Asks before the selection action runs on the [count] selected entries. */
    @Composable
    @JvmStatic
    fun selectionActionDialog(count: Int, onDismiss: Any, onConfirm: Any) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            confirmButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onConfirm) }) { Text(ErrorMessages.confirmActionLabel) }
            },
            dismissButton = {
                TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) { Text(ErrorMessages.cancelLabel()) }
            },
            title = { Text(String.format(ErrorMessages.resolveSelectedCount.pattern, count)) },
        )
    }
}

/**
 * The network list's confirm of the selection action: the dialog closes, each selected entry is
 * handed to the store's addEntry, the selection is left and a message tells how many entries it took.
 */
class BulkActionTask(
    private val scope: kotlinx.coroutines.CoroutineScope,
    private val showSelectionAction: MutableScreenState,
    private val notifier: Notifier,
    private val selectedEntries: BooleanState,
    private val networkStore: NetworkStore,
    private val selectedKeys: MutableScreenState,
    private val selectionMode: MutableScreenState,
) : ActionCallback {
    override fun invoke(): Any {
        showSelectionAction.setValue(false)
        val entries = (selectedEntries.value as List<*>).map { it as DownloadEntry }
        entries.forEach { networkStore.addEntry(it) }
        selectedKeys.setValue(emptySet<Long>())
        selectionMode.setValue(false)
        val message = String.format(ErrorMessages.selectedCountFormat, entries.size)
        scope.launch { notifier.post(message) }
        return UnitValue.INSTANCE
    }
}
