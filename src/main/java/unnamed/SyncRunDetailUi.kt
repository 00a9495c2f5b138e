package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExtendedFloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.teldalor.ui.screen.sync.SyncEditScreen
import com.teldalor.ui.screen.sync.SyncRunDetailScreen
import java.text.DateFormat
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The sync run detail screen's parts: a task, its live status and its runs (newest first); a run
 * opens its failed items.
 */
object SyncRunDetailUi {

    /** The title (the task's name), back, and edit (as a new task where this device does not own it). */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun topBar(task: SyncTask?, navigator: AppNavigator, active: Boolean) {
        TopAppBar(
            title = { Text(task?.name ?: LocalizedStrings.defaultSyncTitle()) },
            navigationIcon = {
                IconButton(onClick = { navigator.pop() }) {
                    Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = LocalizedStrings.getBackLabel())
                }
            },
            actions = {
                if (task != null) {
                    IconButton(onClick = { navigator.push(SyncEditScreen(task.id, !active)) }) {
                        Icon(Icons.Filled.Edit, contentDescription = "Edit")
                    }
                }
            },
        )
    }

    /** The task with its live status and its actions, then its runs. */
    @JvmStatic
    @Composable
    fun content(
        padding: PaddingValues,
        showQueue: Boolean,
        task: SyncTask?,
        names: Map<*, *>,
        status: SyncStatus?,
        fetcher: DownloadScheduler,
        runs: List<*>,
        networks: NetworkStore,
        scope: CoroutineScope,
        active: Boolean,
        completionShown: MutableScreenState,
        stopConfirmVisible: MutableScreenState,
        notifier: Notifier,
        confirmation: StateHolder,
        resultDetails: MutableScreenState,
        resultLoading: MutableScreenState,
        selectedResult: MutableScreenState,
        errorDetail: MutableScreenState,
        errorResult: MutableScreenState,
    ) {
        val records = runs.filterIsInstance<SyncRunRecord>().sortedByDescending { it.startedAt }
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(
                start = 16.dp,
                end = 16.dp,
                top = padding.calculateTopPadding() + 16.dp,
                bottom = padding.calculateBottomPadding() + if (showQueue) 88.dp else 16.dp,
            ),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            item {
                if (task == null) {
                    Text("This sync task no longer exists.", style = MaterialTheme.typography.bodyLarge)
                } else {
                    taskCard(task, names, networks, status, active)
                }
            }
            if (task != null && active) {
                item {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        if (task.lastStatus == SyncRunStatus.Running) {
                            OutlinedButton(onClick = { stopConfirmVisible.setValue(true) }) { Text("Stop") }
                        } else {
                            Button(onClick = {
                                // The callback takes whether unmet run conditions were set aside.
                                SyncRunDetailScreen.requestConfirmation(fetcher, confirmation, task, object : UnaryCallback, Lambda1 {
                                    override fun invoke(p1: Any?): Any? {
                                        if (fetcher.tryStartRequest(task.id, p1 as Boolean) == null) {
                                            scope.launch { notifier.real.showSnackbar("The task is running already or cannot start now.") }
                                        } else {
                                            completionShown.setValue(false)
                                        }
                                        return Unit
                                    }
                                })
                            }) { Text("Run now") }
                        }
                    }
                }
            }
            item {
                Text("Runs", style = MaterialTheme.typography.titleMedium)
            }
            if (records.isEmpty()) {
                item { Text("No runs yet.", style = MaterialTheme.typography.bodyMedium) }
            }
            items(records) { run ->
                runRow(run) {
                    resultDetails.setValue(null)
                    selectedResult.setValue(run)
                }
            }
        }
    }

    @Composable
    private fun taskCard(task: SyncTask, names: Map<*, *>, networks: NetworkStore, status: SyncStatus?, active: Boolean) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(task.name, style = MaterialTheme.typography.titleMedium)
                Text("From: " + endpointLabel(task.sourceType, task.sourceRef, task.sourcePath, names, networks))
                Text("To: " + endpointLabel(task.targetType, task.targetRef, task.targetPath, names, networks))
                Text("Mode: " + task.mode.name)
                Text("Last status: " + task.lastStatus.name + (if (task.lastRunAt > 0L) " (" + timeText(task.lastRunAt) + ")" else ""))
                if (!task.lastMessage.isNullOrBlank()) {
                    Text(task.lastMessage, style = MaterialTheme.typography.bodySmall)
                }
                if (!active) {
                    Text("Run by " + task.ownerDeviceName.ifBlank { task.ownerDeviceId }, style = MaterialTheme.typography.bodySmall)
                }
                if (status != null && task.lastStatus == SyncRunStatus.Running) {
                    if (status.total > 0) {
                        LinearProgressIndicator(
                            progress = { status.done.toFloat() / status.total },
                            modifier = Modifier.fillMaxWidth(),
                        )
                        Text("${status.done} / ${status.total}")
                    } else {
                        LinearProgressIndicator(modifier = Modifier.fillMaxWidth())
                    }
                    status.currentPath?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                    status.currentTarget?.let { Text("→ $it", style = MaterialTheme.typography.bodySmall) }
                }
            }
        }
    }

    @Composable
    private fun runRow(run: SyncRunRecord, onClick: () -> Unit) {
        Card(modifier = Modifier.fillMaxWidth().clickable(onClick = onClick)) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                Text(timeText(run.startedAt) + " · " + run.status.name, style = MaterialTheme.typography.titleSmall)
                Text("${run.successCount} done, ${run.failureCount} failed of ${run.totalCount}")
                Text(
                    "${run.copiedCount} copied, ${run.renamedCount} renamed, ${run.createdDirectoryCount} folders, " +
                        "${run.unchangedCount} unchanged, ${run.skippedCount} skipped",
                    style = MaterialTheme.typography.bodySmall,
                )
                if (!run.message.isNullOrBlank()) {
                    Text(run.message, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }

    /** The floating button: clears the task's run history (the runs file and failed items, and the runs listed). */
    @JvmStatic
    @Composable
    fun queueButton(runs: List<*>, scope: CoroutineScope, fetcher: DownloadScheduler, screen: SyncRunDetailScreen, notifier: Notifier) {
        ExtendedFloatingActionButton(
            onClick = {
                scope.launch {
                    withContext(Dispatchers.IO) { fetcher.settings.removeRun(screen.runId) }
                    withContext(Dispatchers.Main) { fetcher.completed.remove(screen.runId) }
                    notifier.real.showSnackbar("Run history cleared (${runs.size} runs).")
                }
            },
            icon = { Icon(Icons.Filled.Delete, contentDescription = null) },
            text = { Text("Clear history") },
        )
    }

    /** The selected run's failed items, or loading, or the error of loading them. */
    @JvmStatic
    @Composable
    fun runDetails(loading: MutableScreenState, error: MutableScreenState, details: MutableScreenState) {
        val failed = details.getValue() as List<*>?
        when {
            loading.getValue() == true -> CircularProgressIndicator()
            error.getValue() != null -> Text(error.getValue().toString())
            failed == null -> Text(LocalizedStrings.loadingText())
            failed.isEmpty() -> Text("No failed items.")
            else -> LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                items(failed) { item ->
                    if (item is SyncRunItem) {
                        Column {
                            Text(item.path, style = MaterialTheme.typography.bodyMedium)
                            Text(item.message, style = MaterialTheme.typography.bodySmall)
                        }
                    } else {
                        Text(item.toString())
                    }
                }
            }
        }
    }

    /** The result dialog's close button. */
    @JvmStatic
    @Composable
    fun closeButton(selected: MutableScreenState) {
        TextButton(onClick = { selected.setValue(null) }) { Text("Close") }
    }

    /** The result dialog's title. */
    @JvmStatic
    @Composable
    fun runDetailsTitle() {
        Text("Failed items")
    }

    /**
     * A message with the run's participants. Where [onConfirm] is a failed run's item pages
     * ([LazyValueCoroutine]) the dialog lists the run's items page by page and confirming closes it;
     * otherwise confirming runs [onConfirm] (a suspend action that tells whether the dialog may
     * close). [onTargets] takes one target row of the run's plan, which this dialog does not list.
     */
    @JvmStatic
    @Composable
    fun messageDialog(message: String, names: Map<*, *>, onConfirm: Any, onDismiss: () -> Any?, onTargets: ((Any?) -> Any?)?) {
        val scope = rememberCoroutineScope()
        val pages = onConfirm as? LazyValueCoroutine
        val items = remember(pages) { mutableStateListOf<Any?>() }
        var more by remember(pages) { mutableStateOf(false) }
        if (pages != null) {
            LaunchedEffect(pages) { more = loadPage(pages, items) }
        }
        AlertDialog(
            onDismissRequest = { onDismiss() },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(message)
                    names.values.forEach { Text(it.toString(), style = MaterialTheme.typography.bodySmall) }
                    items.forEach { Text(itemText(it), style = MaterialTheme.typography.bodySmall) }
                    if (more) {
                        TextButton(onClick = { scope.launch { more = loadPage(pages!!, items) } }) { Text("More") }
                    }
                }
            },
            confirmButton = {
                TextButton(onClick = {
                    if (pages != null) {
                        onDismiss()
                    } else {
                        @Suppress("UNCHECKED_CAST")
                        val action = onConfirm as suspend () -> Boolean
                        scope.launch { if (action()) onDismiss() }
                    }
                }) { Text("OK") }
            },
            dismissButton = {
                TextButton(onClick = { onDismiss() }) { Text(LocalizedStrings.cancelLabel()) }
            },
        )
    }

    private const val PAGE_SIZE = 50

    /** Adds the next page of [pages] to [items]; tells whether a further page may follow. */
    private suspend fun loadPage(pages: LazyValueCoroutine, items: MutableList<Any?>): Boolean {
        val page = pages(items.size.toLong(), PAGE_SIZE) as List<*>
        items.addAll(page)
        return page.size == PAGE_SIZE
    }

    /** A run item as the dialog lists it: its place in the run, its path and its message. */
    private fun itemText(value: Any?): String {
        val indexed = value as IndexedValue<*>
        val item = indexed.value
        val text = if (item is SyncRunItem) item.path + ": " + item.message else item.toString()
        return "${indexed.index + 1}. $text"
    }

    /** A side of a task: the device, network entry or folder name where one is known, and the path. */
    @JvmStatic
    fun endpointLabel(type: SourceType, ref: String?, path: String?, names: Map<*, *>, networks: NetworkStore): String {
        val name = when (type) {
            SourceType.Local -> "This device"
            SourceType.Network -> networks.entries.firstOrNull { it.id.toString() == ref }?.endpoint?.name ?: ref
            else -> names[ref] as String? ?: ref
        }
        return listOfNotNull(name?.takeIf { it.isNotBlank() }, path?.takeIf { it.isNotBlank() }).joinToString(": ")
    }

    private fun timeText(millis: Long): String =
        DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT).format(Date(millis))
}
