package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.CheckBox
import androidx.compose.material.icons.filled.CheckBoxOutlineBlank
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Folder
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.InsertDriveFile
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.Checkbox
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldalor.ui.screen.file.share.FileShareScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The easy file share screen: its top bar (back, manage, history, select-all), the link card whose switch turns the
 * share's server on and off, the selection count, the shared items of the host and the devices
 * shared with.
 */
object FileShareScreenUi {
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun Content() {
        val navigator = LocalAppNavigator.requireAppNavigator()
        val host = rememberViewModel<EasyShareHost>()
        val server = remember(host) { host.server() }
        val scope = rememberCoroutineScope()
        val notifier = remember { Notifier() }
        val running = remember { SnapshotValueCell.of(server.isRunning()) }
        val busy = remember { SnapshotValueCell.of(false) }
        val selectAll = remember { SnapshotValueCell.of(false) }
        val onError = remember(notifier) {
            object : Transformer {
                override fun transform(value: Any?): Any? {
                    scope.launch { notifier.real.showSnackbar(value.toString()) }
                    return UnitValue.INSTANCE
                }
            }
        }
        // What the home screen's Share hands over (defaultState) is taken when the page opens or
        // it changes (CoroutineLambda2 kind 17); over other shared items it waits as the pending
        // selection with the conflict flag set.
        val pendingSelection = remember { SnapshotValueCell.of(null) }
        val showConflict = remember { SnapshotValueCell.of(false) }
        LaunchedEffect(host.defaultState.value) {
            @Suppress("UNCHECKED_CAST")
            (CoroutineLambda2(host, pendingSelection, showConflict, null, 17) as suspend CoroutineScope.() -> Any?).invoke(this)
        }
        if (FileShareScreen.isEnabled(showConflict)) {
            val pending = pendingSelection.getValue() as List<*>
            val dismiss = { ScreenStateActions(2, pendingSelection).invoke(); ScreenStateActions(3, showConflict).invoke() }
            AlertDialog(
                onDismissRequest = { dismiss() },
                title = { Text(LocalizedStrings.shareTitle()) },
                text = { Text(pending.joinToString("\n") { (it as FileEntry3).path }) },
                // Confirming empties the selection and hands the pending items back, so kind 17
                // takes them as the shared items and drops the conflict.
                confirmButton = {
                    TextButton(onClick = {
                        host.shareItemsCopy.clear()
                        SuspendDispatcher(18, host).invoke(pending)
                    }) { Text(ErrorMessages.confirmLabel()) }
                },
                dismissButton = { TextButton(onClick = { dismiss() }) { Text(ErrorMessages.cancelLabel()) } },
            )
        }
        val items = host.shareItems.toList()
        val selected = host.shareItemsCopy
        SideEffect { FileShareScreen.updateSelectAllState(host, selectAll) }
        // While the server runs, the address and port it listens on.
        val listening = FileShareScreen.isEnabled(running)
        val address = remember(listening) { if (listening) NetworkAddresses.list(AddressFilter.IPV4).firstOrNull() ?: "" else "" }
        Scaffold(
            topBar = {
                TopAppBar(
                    title = { Text(LocalizedStrings.shareTitle()) },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        // The share's manage and history screens (navigation actions 11 and 12).
                        IconButton(onClick = { ScreenNavigationAction2(navigator, 11).invoke() }) {
                            Icon(Icons.Filled.Settings, contentDescription = LocalizedStrings.manageTitle)
                        }
                        IconButton(onClick = { ScreenNavigationAction2(navigator, 12).invoke() }) {
                            Icon(Icons.Filled.History, contentDescription = ErrorMessages.shareHistoryTitle())
                        }
                        IconButton(onClick = {
                            if (FileShareScreen.isSelectAllChecked(selectAll)) selected.clear() else {
                                selected.clear()
                                selected.addAll(items)
                            }
                            FileShareScreen.updateSelectAllState(host, selectAll)
                        }) {
                            Icon(
                                if (FileShareScreen.isSelectAllChecked(selectAll)) Icons.Filled.CheckBox else Icons.Filled.CheckBoxOutlineBlank,
                                contentDescription = LocalizedStrings.getSelectAllLabel(),
                            )
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(notifier.real) },
        ) { padding ->
            LazyColumn(modifier = Modifier.fillMaxSize().padding(padding)) {
                item {
                    Card(modifier = Modifier.fillMaxWidth().padding(16.dp)) {
                        Row(
                            modifier = Modifier.fillMaxWidth().padding(16.dp),
                            verticalAlignment = Alignment.CenterVertically,
                            horizontalArrangement = Arrangement.SpaceBetween,
                        ) {
                            Column(modifier = Modifier.weight(1f)) {
                                Text(LocalizedStrings.serverLabel(), style = MaterialTheme.typography.titleMedium)
                                if (listening) {
                                    Text("http://" + address + ":" + ShareSettings.getPort(), style = MaterialTheme.typography.bodySmall)
                                }
                            }
                            Switch(
                                checked = listening,
                                enabled = !(busy.getValue() as Boolean),
                                onCheckedChange = { ServerToggleAction(true, host, onError, scope, running, server, busy).invoke() },
                            )
                        }
                    }
                }
                item {
                    Text(
                        MessageFormatter.format(arrayOf(selected.size.toString()), LocalizedStrings.countFormat.pattern),
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    )
                }
                items(items) { item ->
                    ListItem(
                        headlineContent = { Text(item.name) },
                        supportingContent = { Text(item.path) },
                        leadingContent = { Icon(if (item.isDirectory) Icons.Filled.Folder else Icons.Filled.InsertDriveFile, contentDescription = null) },
                        trailingContent = {
                            Checkbox(checked = selected.contains(item), onCheckedChange = { on ->
                                if (on) selected.add(item) else selected.remove(item)
                                FileShareScreen.updateSelectAllState(host, selectAll)
                            })
                        },
                    )
                }
                items(host.recentShares.distinctBy { it.id }) { device ->
                    ListItem(
                        headlineContent = { Text(device.name) },
                        leadingContent = { Icon(Icons.Filled.Devices, contentDescription = null) },
                    )
                }
            }
        }
    }
}
