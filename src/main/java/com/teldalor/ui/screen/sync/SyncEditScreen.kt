package com.teldalor.ui.screen.sync

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AppScaffold
import unnamed.ComposeScreen
import unnamed.ContentPath
import unnamed.Context3
import unnamed.DownloadScheduler
import unnamed.ErrorFactory
import unnamed.JobConflictException
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings
import unnamed.MessageHost
import unnamed.SourceType
import unnamed.StorageType
import unnamed.SyncEndpoint
import unnamed.SyncTask
import unnamed.dg1
import unnamed.rememberResourceProvider
import unnamed.rememberViewModel

/**
 * Creates or edits a sync task: its name, whether it runs, the source and target (storage kind,
 * endpoint and path) and the run conditions. Saving goes through the scheduler; a save that
 * conflicts with other tasks asks before saving anyway. With saveAsNew the edited task is saved
 * as a new copy (a task this device may not change).
 */
class SyncEditScreen @JvmOverloads constructor(
    @JvmField val taskId: Long? = null,
    @JvmField val saveAsNew: Boolean = false,
) : ComposeScreen {

    /** True while creating a task rather than changing a stored one. */
    @JvmField
    val isNew: Boolean = taskId == null || saveAsNew

    /** The screen's content under the name the compiled restart blocks call. */
    fun b(changed: Int, composer: dg1?) {
        render(changed, composer)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        val scheduler = rememberViewModel<DownloadScheduler>()
        val resources = rememberResourceProvider()
        // The stored task, or the scheduler's default task when creating one.
        val original = remember(taskId) {
            taskId?.let { scheduler.findTaskById(it) } ?: scheduler.createDefaultTask()
        }
        val endpoints = remember { scheduler.collectNetworkInfo() as List<SyncEndpoint> }
        val name = remember(original) { mutableStateOf(original.name ?: "") }
        val enabled = remember(original) { mutableStateOf(original.enabled) }
        val sourceType = remember(original) { mutableStateOf(storageTypeOf(original.sourceType)) }
        val sourceRef = remember(original) { mutableStateOf(original.sourceRef ?: "") }
        val sourcePath = remember(original) { mutableStateOf(original.sourcePath ?: "") }
        val targetType = remember(original) { mutableStateOf(storageTypeOf(original.targetType)) }
        val targetRef = remember(original) { mutableStateOf(original.targetRef ?: "") }
        val targetPath = remember(original) { mutableStateOf(original.targetPath ?: "") }
        val requireWifi = remember(original) { mutableStateOf(original.requireWifi) }
        val requireCharging = remember(original) { mutableStateOf(original.requireCharging) }
        // The draft waiting for the user to confirm a save despite conflicts.
        val pendingConflict = remember { mutableStateOf<Any?>(null) }
        val busy = remember { mutableStateOf<Any?>(false) }
        // Labels of endpoints seen on this screen, so a chosen endpoint keeps its name when it is
        // not listed any more.
        val knownLabels = remember { LinkedHashMap<String, String>() }
        endpoints.forEach { knownLabels[it.ref] = it.label }

        fun draft(): SyncTask = editedTask(
            original, name.value.trim(), enabled.value,
            sourceOf(sourceType.value), sourceRef.value, sourcePath.value.trim(),
            sourceOf(targetType.value), targetRef.value, targetPath.value.trim(),
            requireWifi.value, requireCharging.value,
        )

        AppScaffold(
            topBar = {
                TopAppBar(
                    title = { Text(if (isNew) LocalizedStrings.defaultSyncTitle() else original.name ?: "") },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(
                            enabled = busy.value != true && name.value.isNotBlank(),
                            onClick = {
                                val task = draft()
                                scope.launch {
                                    saveTask(scheduler, this@SyncEditScreen, navigator, resources, pendingConflict, busy, task, false)
                                }
                            },
                        ) {
                            Icon(Icons.Filled.Check, contentDescription = null)
                        }
                    },
                )
            },
            snackbarHost = { MessageHost(resources) },
        ) { padding: PaddingValues ->
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(padding).padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp),
            ) {
                item {
                    OutlinedTextField(
                        value = name.value,
                        onValueChange = { name.value = it },
                        label = { Text(LocalizedStrings.defaultTaskName()) },
                        singleLine = true,
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
                item { SwitchRow("Enabled", enabled) }
                item { Text("Source", style = MaterialTheme.typography.titleSmall) }
                item { EndpointFields(sourceType, sourceRef, sourcePath, endpoints, knownLabels) }
                item { Text("Target", style = MaterialTheme.typography.titleSmall) }
                item { EndpointFields(targetType, targetRef, targetPath, endpoints, knownLabels) }
                item { SwitchRow("Wi-Fi only", requireWifi) }
                item { SwitchRow("While charging only", requireCharging) }
            }
        }

        if (pendingConflict.value != null) {
            AlertDialog(
                onDismissRequest = { pendingConflict.value = null },
                text = { Text(LocalizedStrings.pathsOverlap()) },
                confirmButton = {
                    TextButton(onClick = {
                        val task = pendingConflict.value as SyncTask
                        pendingConflict.value = null
                        scope.launch {
                            saveTask(scheduler, this@SyncEditScreen, navigator, resources, pendingConflict, busy, task, true)
                        }
                    }) {
                        Text(LocalizedStrings.roleDialogConfirm())
                    }
                },
                dismissButton = {
                    TextButton(onClick = { pendingConflict.value = null }) {
                        Text(LocalizedStrings.cancelLabel())
                    }
                },
            )
        }
    }

    @Composable
    private fun SwitchRow(label: String, state: MutableState<Boolean>) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            Text(label, modifier = Modifier.weight(1f))
            Switch(checked = state.value, onCheckedChange = { state.value = it })
        }
    }

    /** Storage kind, endpoint (for kinds other than Local) and path of one side of the task. */
    @Composable
    private fun EndpointFields(
        type: MutableState<StorageType>,
        ref: MutableState<String>,
        path: MutableState<String>,
        endpoints: List<SyncEndpoint>,
        knownLabels: Map<String, String>,
    ) {
        val typeMenu = remember { mutableStateOf(false) }
        val endpointMenu = remember { mutableStateOf(false) }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            OutlinedButton(onClick = { typeMenu.value = true }) { Text(typeTitle(type.value)) }
            DropdownMenu(expanded = typeMenu.value, onDismissRequest = { typeMenu.value = false }) {
                StorageType.values().forEach { option ->
                    DropdownMenuItem(
                        text = { Text(typeTitle(option)) },
                        onClick = {
                            if (type.value != option) {
                                type.value = option
                                ref.value = ""
                            }
                            typeMenu.value = false
                        },
                    )
                }
            }
            if (type.value != StorageType.Local) {
                val choices = endpoints.filter { it.type == type.value }
                OutlinedButton(onClick = { endpointMenu.value = true }, enabled = choices.isNotEmpty()) {
                    Text(selectionLabel(knownLabels, type.value, ref.value, choices))
                }
                DropdownMenu(expanded = endpointMenu.value, onDismissRequest = { endpointMenu.value = false }) {
                    choices.forEach { endpoint ->
                        DropdownMenuItem(
                            text = { Text(endpoint.label) },
                            onClick = {
                                ref.value = endpoint.ref
                                endpointMenu.value = false
                            },
                        )
                    }
                }
            }
        }
        OutlinedTextField(
            value = path.value,
            onValueChange = { path.value = it },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
    }

    companion object {

        /** Name of a storage kind as the kind pickers show it. */
        @JvmStatic
        fun typeTitle(type: StorageType): String = when (type) {
            StorageType.Local -> "This device"
            StorageType.Device -> "Other device"
            StorageType.Network -> "Network"
        }

        /**
         * Text of an endpoint picker: the label of the chosen endpoint among endpoints, else the
         * label it had when last seen, else its reference; empty when none is chosen.
         */
        @JvmStatic
        fun selectionLabel(knownLabels: Map<*, *>, location: Any?, ref: String?, endpoints: List<*>): String {
            if (ref.isNullOrEmpty()) {
                return ""
            }
            endpoints.firstOrNull { (it as SyncEndpoint).ref == ref }?.let { return (it as SyncEndpoint).label }
            return knownLabels[ref] as String? ?: ref
        }

        /** Sets a flag held in either kind of state holder. */
        @JvmStatic
        fun writeFlag(state: Any?, value: Boolean) {
            writeState(state, value)
        }

        private fun writeState(state: Any?, value: Any?) {
            when (state) {
                is MutableState<*> -> @Suppress("UNCHECKED_CAST") (state as MutableState<Any?>).value = value
                is unnamed.MutableState -> state.setValue(value)
                else -> throw IllegalArgumentException("not a state: $state")
            }
        }

        private fun readState(state: Any?): Any? = (state as androidx.compose.runtime.State<*>).value

        /**
         * Takes the path typed in input as the chosen folder of location: it must not be blank and
         * must start with the location's separator. A valid path goes to target and closes the
         * dialog; an invalid one is reported and leaves the dialog open.
         */
        @JvmStatic
        fun validateAndSetPath(
            scope: CoroutineScope, location: ContentPath, input: Any?, target: Any?, resources: Any?,
            dialogOpen: Any?, error: Any?, busy: Any?,
        ) {
            val text = (readState(input) as String? ?: "").trim()
            if (text.isEmpty() || !text.startsWith(location.pathSeparator)) {
                writeState(error, LocalizedStrings.invalidPath())
                scope.launch { ErrorFactory.showMessage(resources, LocalizedStrings.invalidPath()) }
                return
            }
            writeState(error, null)
            writeState(target, text)
            writeState(busy, false)
            writeState(dialogOpen, false)
        }

        /**
         * Takes the folder name typed in input: it must not be blank nor hold the location's
         * separator. A valid name is appended to the folder in target and closes the dialog.
         */
        @JvmStatic
        fun validateAndSetName(
            scope: CoroutineScope, location: ContentPath, input: Any?, target: Any?, resources: Any?,
            dialogOpen: Any?, error: Any?, busy: Any?,
        ) {
            val text = (readState(input) as String? ?: "").trim()
            val separator = location.pathSeparator
            if (text.isEmpty() || text.contains(separator)) {
                val message = if (text.isEmpty()) LocalizedStrings.emptyName() else LocalizedStrings.invalidPath()
                writeState(error, message)
                scope.launch { ErrorFactory.showMessage(resources, message) }
                return
            }
            val folder = readState(target) as String? ?: ""
            writeState(error, null)
            writeState(target, if (folder.endsWith(separator)) folder + text else folder + separator + text)
            writeState(busy, false)
            writeState(dialogOpen, false)
        }

        /**
         * Saves draft through the scheduler, with busy set while it runs. Success leaves the
         * screen; a conflict with other tasks (unless ignoreConflicts) parks the draft in
         * pendingConflict for the user to confirm; any other failure is shown as a message.
         */
        @JvmStatic
        suspend fun saveTask(
            scheduler: Any?, screen: SyncEditScreen?, navigator: Any?, resources: Any?,
            pendingConflict: Any?, busy: Any?, draft: SyncTask?, ignoreConflicts: Boolean,
        ) {
            val task = draft ?: return
            writeState(busy, true)
            val result = try {
                (scheduler as DownloadScheduler).save(task, ignoreConflicts, screen?.saveAsNew ?: false)
            } finally {
                writeState(busy, false)
            }
            if (result.isSuccess) {
                (navigator as Context3).pop()
                return
            }
            val error = result.exceptionOrNull()
            if (error is JobConflictException && !ignoreConflicts) {
                writeState(pendingConflict, task)
                return
            }
            ErrorFactory.showMessage(resources, error?.message ?: LocalizedStrings.syncUnavailable())
        }

        /** saveTask for callers that hand over their continuation. */
        @JvmStatic
        fun process(
            scheduler: Any?, screen: SyncEditScreen?, navigator: Any?, resources: Any?,
            pendingConflict: Any?, busy: Any?, draft: SyncTask?, ignoreConflicts: Boolean,
            completion: Continuation<Any?>,
        ): Any? = suspend {
            saveTask(scheduler, screen, navigator, resources, pendingConflict, busy, draft, ignoreConflicts)
        }.startCoroutineUninterceptedOrReturn(completion)

        /** The sync task's source kind of a storage kind (same constant names). */
        @JvmStatic
        fun sourceOf(type: StorageType): SourceType = SourceType.valueOf(type.name)

        /** The storage kind of a sync task's source kind; a share counts as a network storage. */
        @JvmStatic
        fun storageTypeOf(type: SourceType?): StorageType = when (type) {
            null, SourceType.Local -> StorageType.Local
            SourceType.Device -> StorageType.Device
            else -> StorageType.Network
        }

        /** original with the fields this screen edits replaced; every other field is kept. */
        @JvmStatic
        fun editedTask(
            original: SyncTask, name: String, enabled: Boolean,
            sourceType: SourceType, sourceRef: String, sourcePath: String,
            targetType: SourceType, targetRef: String, targetPath: String,
            requireWifi: Boolean, requireCharging: Boolean,
        ): SyncTask = SyncTask.`copy$default`(
            original, 0L, name, enabled, sourceType, sourceRef, sourcePath, targetType, targetRef, targetPath,
            false, false, null, false, null, null, null, 0L, 0L, 0L, null, null, 0L, 0L, null, null, 0L, false,
            null, null, 0, 0, 0, null, null, null, null, false, 0, 0, null, 0, 0, false, false,
            requireWifi, requireCharging, null, null,
            // Kept from original: every field but name, enabled and the six source and target
            // fields (bits 0x2 to 0x100 of the first mask), and but requireWifi and
            // requireCharging (0x4000 and 0x8000 of the second).
            0x1FE.inv(),
            0x3FFFF and 0xC000.inv(),
        )
    }
}
