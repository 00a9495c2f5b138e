package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.SelectAll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.ScrollableTabRow
import androidx.compose.material3.Switch
import androidx.compose.material3.Tab
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * The composables of the task screens (the task list and the results of one task), called by the
 * screens' content lambdas with the real composer.
 */
object TaskUi {

    /** A state set by [producer] while [key1] stays the same (produceState). */
    @Composable
    @JvmStatic
    fun produce(initialValue: Any?, key1: Any?, producer: Any): pm7 {
        val state = remember { SnapshotValueCell.of(initialValue) }
        LaunchedEffect(key1) { runProducer(producer, ProduceStateScopeImpl(state, this)) }
        return state
    }

    /** A state set by [producer] while [key1] and [key2] stay the same (produceState). */
    @Composable
    @JvmStatic
    fun produce2(initialValue: Any?, key1: Any?, key2: Any?, producer: Any): pm7 {
        val state = remember { SnapshotValueCell.of(initialValue) }
        LaunchedEffect(key1, key2) { runProducer(producer, ProduceStateScopeImpl(state, this)) }
        return state
    }

    @Suppress("UNCHECKED_CAST")
    private suspend fun runProducer(producer: Any, scope: ProduceStateScopeImpl) {
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
            (producer as Function2<Any?, Any?, Any?>).invoke(scope, continuation)
        }
    }

    private fun label(status: EntryStatus): String = when (status) {
        EntryStatus.SUCCESS -> LocalizedStrings.successMessage()
        EntryStatus.PAUSE -> LocalizedStrings.pendingLabel()
        EntryStatus.FAILURE -> LocalizedStrings.failedLabel()
        EntryStatus.LOADING -> LocalizedStrings.getActiveStatusText()
    }

    private fun title(task: CacheEntry): String = task.titleText()

    /** The top bar of the task list: back, or the selection count with select-all and close. */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    @JvmStatic
    fun taskListTopBar(sortedTasks: List<*>, selectionMode: pm7, selectedIds: pm7, navigator: vc0, visibleTasks: List<*>) {
        val selecting = selectionMode.value == true
        val selected = selectedIds.value as Set<*>
        TopAppBar(
            title = {
                Text(if (selecting) selected.size.toString() + " / " + sortedTasks.size else LocalizedStrings.taskLabel())
            },
            navigationIcon = {
                if (selecting) {
                    IconButton(onClick = {
                        selectionMode.setValue(false)
                        selectedIds.setValue(emptySet<Long>())
                    }) { Icon(Icons.Filled.Close, null) }
                } else {
                    IconButton(onClick = { navigator.pop() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, LocalizedStrings.getBackLabel()) }
                }
            },
            actions = {
                if (selecting) {
                    IconButton(onClick = {
                        val all = visibleTasks.map { (it as CacheEntry).id }.toSet()
                        selectedIds.setValue(if (selected.containsAll(all)) emptySet() else all)
                    }) { Icon(Icons.Filled.SelectAll, LocalizedStrings.getSelectAllLabel()) }
                }
            },
        )
    }

    /**
     * The status tabs and the task cards; [rows] is the row lambda of the list, called with the
     * item scope and the index of each visible task.
     */
    @Composable
    @JvmStatic
    fun taskListContent(
        padding: PaddingValues,
        visibleTasks: List<*>,
        statusFilter: pm7,
        snapshot: TaskListSnapshot,
        rows: Any,
    ) {
        val filter = statusFilter.value as EntryStatus?
        val tabs = listOf(
            null to LocalizedStrings.allLabel() + " " + snapshot.tasks.size,
            EntryStatus.LOADING to label(EntryStatus.LOADING) + " " + snapshot.loadingCount,
            EntryStatus.PAUSE to label(EntryStatus.PAUSE) + " " + snapshot.pausedCount,
            EntryStatus.FAILURE to label(EntryStatus.FAILURE) + " " + snapshot.failedCount,
        )
        Column(Modifier.fillMaxSize().padding(padding)) {
            ScrollableTabRow(selectedTabIndex = tabs.indexOfFirst { it.first == filter }.coerceAtLeast(0)) {
                for ((status, text) in tabs) {
                    Tab(selected = status == filter, onClick = { statusFilter.setValue(status) }, text = { Text(text) })
                }
            }
            if (visibleTasks.isEmpty()) {
                Text(LocalizedStrings.emptyResultMessage(), Modifier.padding(16.dp))
            }
            LazyColumn(Modifier.fillMaxSize(), contentPadding = PaddingValues(8.dp)) {
                items(visibleTasks.size, key = { (visibleTasks[it] as CacheEntry).id }) { index ->
                    @Suppress("UNCHECKED_CAST")
                    (rows as Function4<Any?, Any?, Any?, Any?, Any?>).invoke(
                        ComposeBridge.treeArgument(this), index, ComposeBridge.treeComposer(currentComposer), 0,
                    )
                }
            }
        }
    }

    /**
     * One task card: title, path, status mark, progress and failures, and the cancel, retry and
     * delete actions. A tap selects (or, in selection mode, toggles) the task; a long press starts
     * selection mode with it.
     */
    @OptIn(ExperimentalFoundationApi::class)
    @Composable
    @JvmStatic
    fun taskItem(
        task: CacheEntry,
        canRetry: Boolean,
        count: Int,
        onClick: q65,
        isSelected: Boolean,
        selecting: Boolean,
        onCancel: q65,
        onRetry: q65,
        onOpen: q65?,
        onDelete: q65,
        modifier: Modifier,
    ) {
        Card(
            modifier = modifier.fillMaxWidth().combinedClickable(
                onClick = { onClick.invoke(task) },
                onLongClick = { (onClick as? TaskSelectionAction)?.startSelection(task) ?: onClick.invoke(task) },
            ),
            colors = if (isSelected) CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.secondaryContainer) else CardDefaults.cardColors(),
        ) {
            Column(Modifier.padding(12.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    if (selecting) {
                        Checkbox(checked = isSelected, onCheckedChange = null)
                        Spacer(Modifier.width(8.dp))
                    }
                    Column(Modifier.weight(1f)) {
                        task.title(MaterialTheme.typography.titleSmall.let { oac(it) })
                        Text(task.params["path"] ?: "", style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    }
                    task.indicator(null)
                }
                val max = task.detailCount()
                if (max > 0 && task.status != EntryStatus.SUCCESS) {
                    LinearProgressIndicator(progress = { (count.toFloat() / max).coerceIn(0f, 1f) }, modifier = Modifier.fillMaxWidth().padding(top = 6.dp))
                    Text(count.toString() + " / " + max, style = MaterialTheme.typography.bodySmall)
                } else if (count > 0) {
                    Text(count.toString(), style = MaterialTheme.typography.bodySmall)
                }
                task.primaryDetail()?.let { Text(it, style = MaterialTheme.typography.bodySmall, maxLines = 1, overflow = TextOverflow.Ellipsis) }
                if (task.status == EntryStatus.FAILURE && task.errors.isNotEmpty()) {
                    Text(task.errors.values.first(), style = MaterialTheme.typography.bodySmall, color = MaterialTheme.colorScheme.error, maxLines = 2)
                }
                if (!selecting) {
                    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.End) {
                        if (onOpen != null) {
                            TextButton(onClick = { onOpen.invoke(task) }) { Text("Open") }
                        }
                        when (task.status) {
                            EntryStatus.LOADING, EntryStatus.PAUSE -> {
                                TextButton(onClick = { onCancel.invoke(task) }) { Text(LocalizedStrings.cancelLabel()) }
                            }
                            EntryStatus.FAILURE -> {
                                if (canRetry) {
                                    TextButton(onClick = { onRetry.invoke(task) }) { Text("Retry") }
                                }
                                TextButton(onClick = { onDelete.invoke(task) }) { Text(LocalizedStrings.deleteActionLabel()) }
                            }
                            EntryStatus.SUCCESS -> {
                                TextButton(onClick = { onDelete.invoke(task) }) { Text(LocalizedStrings.deleteActionLabel()) }
                            }
                        }
                    }
                }
            }
        }
    }

    /** The details of one task, with a button that opens its results. */
    @Composable
    @JvmStatic
    fun taskDetailDialog(task: CacheEntry, onDismiss: Any, onOpen: Any) {
        AlertDialog(
            onDismissRequest = { ComposeBridge.invokeAction(onDismiss) },
            title = { Text(title(task)) },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                    Text(label(task.status))
                    task.params["path"]?.let { Text(it) }
                    task.secondaryDetail()?.let { Text(it) }
                    for ((key, value) in task.errors) {
                        Text(if (key.isBlank()) value else "$key: $value", color = MaterialTheme.colorScheme.error)
                    }
                    for ((key, value) in task.outputs) {
                        Text(task.describeResult(key, value))
                    }
                }
            },
            confirmButton = { TextButton(onClick = { ComposeBridge.invokeAction(onOpen) }) { Text("Results") } },
            dismissButton = { TextButton(onClick = { ComposeBridge.invokeAction(onDismiss) }) { Text(LocalizedStrings.cancelLabel()) } },
        )
    }

    /** The results of one task: search, filter, groups and the result lines. */
    @Composable
    @JvmStatic
    fun taskResultBody(
        padding: PaddingValues,
        task: CacheEntry,
        entries: List<*>,
        visibleEntries: List<*>,
        groupNames: List<*>,
        searchError: String,
        loading: Boolean,
        filtersActive: Boolean,
        selectedGroups: pm7,
        searchQuery: pm7,
        searchRegex: pm7,
        filterQuery: pm7,
        filterRegex: pm7,
    ) {
        val chosen = selectedGroups.value as Set<*>
        val search = searchQuery.value as String
        Column(Modifier.fillMaxSize().padding(padding).padding(horizontal = 12.dp)) {
            Text(title(task) + " · " + label(task.status), style = MaterialTheme.typography.titleSmall, modifier = Modifier.padding(vertical = 8.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = search,
                    onValueChange = { searchQuery.setValue(it) },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    isError = searchError.isNotEmpty(),
                    supportingText = if (searchError.isNotEmpty()) ({ Text(searchError) }) else null,
                    label = { Text("Search") },
                )
                Switch(checked = searchRegex.value == true, onCheckedChange = { searchRegex.setValue(it) }, modifier = Modifier.padding(start = 8.dp))
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                OutlinedTextField(
                    value = filterQuery.value as String,
                    onValueChange = { filterQuery.setValue(it) },
                    modifier = Modifier.weight(1f),
                    singleLine = true,
                    label = { Text("Filter") },
                )
                Switch(checked = filterRegex.value == true, onCheckedChange = { filterRegex.setValue(it) }, modifier = Modifier.padding(start = 8.dp))
            }
            if (groupNames.isNotEmpty()) {
                Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    for (group in groupNames) {
                        FilterChip(
                            selected = group in chosen,
                            onClick = { selectedGroups.setValue(if (group in chosen) chosen - group else chosen + group) },
                            label = { Text(group.toString()) },
                        )
                    }
                }
            }
            if (filtersActive) {
                Text(visibleEntries.size.toString() + " / " + entries.size, style = MaterialTheme.typography.bodySmall)
            }
            when {
                loading -> Text(LocalizedStrings.loadingText(), Modifier.padding(16.dp))
                visibleEntries.isEmpty() -> Text(LocalizedStrings.noResultLabel(), Modifier.padding(16.dp))
            }
            val pattern = if (searchRegex.value == true && search.isNotEmpty() && searchError.isEmpty()) {
                runCatching { Regex(search) }.getOrNull()
            } else {
                null
            }
            LazyColumn(Modifier.fillMaxSize(), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                items(visibleEntries, key = { (it as TaskResultEntry).key }) { item ->
                    val entry = item as TaskResultEntry
                    val hit = search.isNotEmpty() &&
                        (if (pattern != null) pattern.containsMatchIn(entry.text) else entry.text.contains(search, ignoreCase = true))
                    Row(Modifier.fillMaxWidth().padding(vertical = 4.dp)) {
                        Text(
                            entry.text,
                            modifier = Modifier.weight(1f),
                            style = MaterialTheme.typography.bodySmall,
                            color = if (hit) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurface,
                        )
                        Text(entry.group, style = MaterialTheme.typography.labelSmall)
                    }
                }
            }
        }
    }
}
