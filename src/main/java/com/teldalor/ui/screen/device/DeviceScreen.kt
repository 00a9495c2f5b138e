package com.teldalor.ui.screen.device

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.material.icons.automirrored.filled.KeyboardArrowRight
import androidx.compose.material.icons.filled.Devices
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Link
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material.icons.filled.People
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.ListItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppDatabase
import unnamed.AppScaffold
import unnamed.ComposeScreen
import unnamed.ConnectionState
import unnamed.Device
import unnamed.DeviceConnectionManager
import unnamed.DeviceDatabaseQueries
import unnamed.DeviceEntry
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings
import unnamed.MutableScreenState
import unnamed.PendingDevice
import unnamed.ScreenNavigator
import unnamed.SessionKind
import unnamed.SwitchLambda
import unnamed.connect
import unnamed.rememberViewModel

/**
 * The devices page: entries to the device messages, roles and permissions, then every device
 * saved here or known to the connection manager, connected ones first. A tap opens the
 * conversation with the device; the edit button renames a saved device. While the connection
 * manager's input is visible, an address field connects to the device at a typed host:port.
 */
class DeviceScreen : ComposeScreen {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        val connection = rememberViewModel<DeviceConnectionManager>()
        // The Device table's queries of the app's database (the container holds the database).
        val queries = rememberViewModel<AppDatabase>().deviceQueries
        val snackbarHostState = remember { SnackbarHostState() }
        val knownEntries by connection.cacheState.collectAsState()
        val connectedEndpoints by connection.deviceListFlow.collectAsState()
        val scanning = remember { mutableStateOf(false) }
        val savedDevices = remember { mutableStateOf<List<Device>>(emptyList()) }
        val connectOnDiscovery = remember { mutableStateOf(false) }
        // The saved device being renamed; null while no rename dialog is open.
        val renaming = remember { mutableStateOf<Device?>(null) }
        val nameText = remember { mutableStateOf("") }
        // The connect-by-address field, shown while the manager's input is visible, and the
        // address whose last connect failed.
        val inputVisible by connection.inputVisible.collectAsState()
        val address = remember { mutableStateOf("") }
        val failed = connection.pendingDevice.collectAsState().value as PendingDevice?

        LaunchedEffect(Unit) {
            searchDevices(queries, savedDevices, scanning, connectOnDiscovery)
        }

        // Every device saved here or known to the connection manager, once. The saved name (a
        // remark the user gave) wins over the reported one. Devices with an endpoint in the device
        // list are connected; they are listed first, then by name.
        val connectedIds = connectedEndpoints.map { it.deviceId }.toSet()
        val entryById = knownEntries.associateBy { it.id }
        val savedById = savedDevices.value.associateBy { it.id }
        val deviceIds = (savedById.keys + entryById.keys).toList()
        fun displayName(id: String): String = savedById[id]?.name ?: entryById[id]?.name ?: id
        val entries = deviceIds.sortedWith(compareBy<String>({ it !in connectedIds }, { displayName(it).lowercase() }))

        AppScaffold(
            topBar = {
                TopAppBar(
                    title = { Text("Devices") },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(
                            enabled = !scanning.value,
                            onClick = {
                                scope.launch {
                                    searchDevices(queries, savedDevices, scanning, connectOnDiscovery)
                                }
                            },
                        ) {
                            Icon(Icons.Filled.Refresh, contentDescription = null)
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbarHostState) },
        ) { padding: PaddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    item {
                        ListItem(
                            modifier = Modifier.clickable { navigator.push(DeviceMessagesScreen()) },
                            leadingContent = { Icon(Icons.AutoMirrored.Filled.Chat, contentDescription = null) },
                            headlineContent = { Text("Messages") },
                            supportingContent = { Text("Send and view messages between devices") },
                            trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                        )
                    }
                    item {
                        ListItem(
                            modifier = Modifier.clickable { navigator.push(DeviceRoleScreen()) },
                            leadingContent = { Icon(Icons.Filled.People, contentDescription = null) },
                            headlineContent = { Text("Roles") },
                            trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                        )
                    }
                    item {
                        ListItem(
                            modifier = Modifier.clickable { navigator.push(DevicePermissionScreen()) },
                            leadingContent = { Icon(Icons.Filled.Lock, contentDescription = null) },
                            headlineContent = { Text("Permissions") },
                            trailingContent = { Icon(Icons.AutoMirrored.Filled.KeyboardArrowRight, contentDescription = null) },
                        )
                    }
                    item { HorizontalDivider() }
                    if (inputVisible) {
                        item {
                            OutlinedTextField(
                                value = address.value,
                                onValueChange = { address.value = it },
                                modifier = Modifier.fillMaxWidth().padding(16.dp, 8.dp),
                                label = { Text("host:port") },
                                singleLine = true,
                                trailingIcon = {
                                    IconButton(onClick = { SwitchLambda(9, connection, connection.scope).invoke(address.value.trim()) }) {
                                        Icon(Icons.Filled.Link, contentDescription = "Connect")
                                    }
                                },
                            )
                        }
                    }
                    if (failed != null) {
                        item {
                            ListItem(headlineContent = {
                                Text("${LocalizedStrings.failedLabel()}: ${failed.device.host}:${failed.device.port} (${failed.error.message})")
                            })
                        }
                    }
                    items(entries, key = { it }) { id ->
                        val connected = id in connectedIds
                        val saved = savedById[id]
                        val host = entryById[id]?.let { "${it.host}:${it.httpPort}" }
                            ?: saved?.let { "${it.host}:${it.port}" }
                        ListItem(
                            modifier = Modifier.clickable {
                                navigator.push(DeviceMessageScreen(id, displayName(id), null))
                            },
                            leadingContent = { Icon(Icons.Filled.Devices, contentDescription = null) },
                            headlineContent = { Text(displayName(id)) },
                            supportingContent = {
                                Text((if (connected) "Connected" else "Not connected") + (host?.let { " \u00b7 $it" } ?: ""))
                            },
                            trailingContent = {
                                Row {
                                    // A saved device that is not connected is connected over its session port.
                                    if (saved != null && !connected) {
                                        IconButton(onClick = {
                                            val port = saved.port?.toInt() ?: 0
                                            val entry = entryById[id] ?: DeviceEntry(saved.id, saved.name, "", saved.host ?: "", port, saved.type, ConnectionState.UnConnect, SessionKind.Session, port, saved.id, 0)
                                            scope.launch { connection.connect(entry) }
                                        }) {
                                            Icon(Icons.Filled.Link, contentDescription = null)
                                        }
                                    }
                                    // Only a device saved here has a name of its own to change.
                                    if (saved != null) {
                                        IconButton(onClick = {
                                            nameText.value = saved.name ?: ""
                                            renaming.value = saved
                                        }) {
                                            Icon(Icons.Filled.Edit, contentDescription = null)
                                        }
                                    }
                                }
                            },
                        )
                    }
                }
                if (scanning.value && entries.isEmpty()) {
                    CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                }
            }
        }

        val entry = renaming.value
        if (entry != null) {
            AlertDialog(
                onDismissRequest = { renaming.value = null },
                title = { Text(entry.name ?: entry.id) },
                text = {
                    OutlinedTextField(
                        value = nameText.value,
                        onValueChange = { nameText.value = it },
                        singleLine = true,
                    )
                },
                confirmButton = {
                    TextButton(
                        enabled = nameText.value.isNotBlank(),
                        onClick = {
                            val newName = nameText.value.trim()
                            scope.launch {
                                val renamed = runCatching {
                                    withContext(Dispatchers.IO) { queries.updateDeviceName(newName, entry.id) }
                                }
                                if (renamed.isSuccess) {
                                    renaming.value = null
                                    searchDevices(queries, savedDevices, scanning, connectOnDiscovery)
                                } else {
                                    snackbarHostState.showSnackbar(renamed.exceptionOrNull()?.message ?: LocalizedStrings.deviceNotFound())
                                }
                            }
                        },
                    ) {
                        Text(LocalizedStrings.roleDialogConfirm())
                    }
                },
                dismissButton = {
                    TextButton(onClick = { renaming.value = null }) {
                        Text(LocalizedStrings.cancelLabel())
                    }
                },
            )
        }
    }

    companion object {

        /**
         * Reads the devices saved on this one (the Device table) into discoveredDevices, with
         * scanning set while it runs. When nothing was found, connecting on discovery is turned off.
         */
        @JvmStatic
        suspend fun searchDevices(
            source: Any?,
            discoveredDevices: MutableState<List<Device>>,
            scanning: MutableState<Boolean>,
            connectOnDiscovery: MutableState<Boolean>,
        ) {
            scanning.value = true
            try {
                val queries = source as DeviceDatabaseQueries
                @Suppress("UNCHECKED_CAST")
                discoveredDevices.value = withContext(Dispatchers.IO) {
                    queries.queryAll().executeAsList() as List<Device>
                }
            } finally {
                scanning.value = false
            }
            if (discoveredDevices.value.isEmpty()) {
                connectOnDiscovery.value = false
            }
        }

        /**
         * Reloads the saved devices with scanning set while it runs, and drops a connect target
         * that is no longer among them.
         */
        @JvmStatic
        suspend fun loadDevices(
            source: Any?,
            scanning: MutableState<Boolean>,
            connectTargetDevice: MutableState<Device?>,
        ) {
            scanning.value = true
            val devices = try {
                val queries = source as DeviceDatabaseQueries
                @Suppress("UNCHECKED_CAST")
                withContext(Dispatchers.IO) { queries.queryAll().executeAsList() as List<Device> }
            } finally {
                scanning.value = false
            }
            val target = connectTargetDevice.value
            if (target != null && devices.none { it.id == target.id }) {
                connectTargetDevice.value = null
            }
        }

        /** Stores a new name for a device; the other arguments are the screen's holders, unused here. */
        @JvmStatic
        fun renameDevice(queries: Any?, events: Any?, messages: Any?, deviceId: String, newName: String) {
            (queries as DeviceDatabaseQueries).updateDeviceName(newName, deviceId)
        }

        /**
         * After a device's settings were saved: the edited device and its form are cleared and the
         * busy flag is reset. The known entries follow the connection manager's list by themselves.
         */
        @JvmStatic
        fun refreshDeviceState(
            connection: Any?,
            editedDevice: MutableScreenState,
            busy: MutableScreenState,
            form: MutableScreenState,
            completion: Continuation<Any?>,
        ): Any? = suspend {
            editedDevice.setValue(null)
            form.setValue(null)
            busy.setValue(false)
        }.startCoroutineUninterceptedOrReturn(completion)

        /** Reloads the known devices into details, with busy set while it runs. */
        @JvmStatic
        fun refreshDeviceDetails(
            connection: Any?,
            busy: MutableScreenState,
            details: MutableScreenState,
            completion: Continuation<Any?>,
        ): Any? = suspend {
            busy.setValue(true)
            try {
                val manager = connection as DeviceConnectionManager
                details.setValue(manager.cacheState.value)
            } finally {
                busy.setValue(false)
            }
        }.startCoroutineUninterceptedOrReturn(completion)
    }
}
