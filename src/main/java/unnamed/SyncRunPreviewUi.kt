package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The sync run preview: the task and what its run would do (how many items per action, how much
 * to copy), the filter by action, the planned items page by page, and start, edit or skip.
 */
object SyncRunPreviewUi {

    @JvmStatic
    @Composable
    fun screen(
        preview: SyncRunPreview?,
        previewPage: PreviewPageState,
        busy: Boolean,
        items: List<*>,
        listPage: PreviewPageState,
        listState: PreviewListState?,
        filter: FilterResult?,
        conflictsOnly: Boolean,
        status: String?,
        onFilter: SuspendBiFunction,
        onLoadMore: () -> Any?,
        onRetry: () -> Any?,
        onRunInBackground: () -> Any?,
        onStart: () -> Any?,
        onSkip: () -> Any?,
    ) {
        Scaffold { padding ->
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = padding.calculateTopPadding() + 16.dp,
                    bottom = padding.calculateBottomPadding() + 16.dp,
                ),
                verticalArrangement = Arrangement.spacedBy(12.dp),
            ) {
                item { Text("Sync preview", style = MaterialTheme.typography.titleLarge) }
                when {
                    previewPage.loading -> item { CircularProgressIndicator() }
                    previewPage.error != null -> item {
                        Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                            Text(previewPage.error)
                            OutlinedButton(onClick = { onRetry() }) { Text("Try again") }
                        }
                    }
                    preview != null -> {
                        item { summary(preview) }
                        item { filters(preview, filter, conflictsOnly, onFilter) }
                        if (!status.isNullOrBlank()) {
                            item { Text(status, color = MaterialTheme.colorScheme.error) }
                        }
                        item {
                            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                                Button(onClick = { onStart() }, enabled = !busy) { Text("Start sync") }
                                OutlinedButton(onClick = { onRunInBackground() }, enabled = !busy) { Text("Run in background") }
                                TextButton(onClick = { onSkip() }, enabled = !busy) { Text("Skip") }
                            }
                        }
                        when {
                            listPage.loading && items.isEmpty() -> item { CircularProgressIndicator() }
                            listPage.error != null -> item { Text(listPage.error) }
                            listPage.empty -> item { Text(listPage.emptyText ?: "") }
                            else -> {
                                items(items) { item -> itemRow(item) }
                                if (listState == PreviewListState.More) {
                                    item { TextButton(onClick = { onLoadMore() }) { Text("Load more") } }
                                } else if (listState == PreviewListState.Loading) {
                                    item { CircularProgressIndicator() }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun summary(preview: SyncRunPreview) {
        Card(modifier = Modifier.fillMaxWidth()) {
            Column(modifier = Modifier.padding(16.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(preview.taskName, style = MaterialTheme.typography.titleMedium)
                Text("Mode: " + preview.mode.name)
                Text("${preview.itemCount} items compared, ${StringUtils2.formatSize(preview.comparisonReadBytes)} to copy")
                for (scope in preview.unexpectedlyEmptyScopes) {
                    Text("The target $scope is empty.", color = MaterialTheme.colorScheme.error)
                }
            }
        }
    }

    @Composable
    private fun filters(preview: SyncRunPreview, filter: FilterResult?, conflictsOnly: Boolean, onFilter: SuspendBiFunction) {
        val counts = ArrayList<Pair<FilterResult, Int>>()
        val byAction = preview.counts as Map<*, *>
        for (action in byAction.keys) {
            val count = byAction[action]
            if (action is FilterResult && count is ItemCount) {
                counts.add(action to count.count)
            }
        }
        LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            item {
                FilterChip(
                    selected = filter == null && !conflictsOnly,
                    onClick = { onFilter.invoke(null, false) },
                    label = { Text("All (${preview.itemCount})") },
                )
            }
            items(counts) { pair ->
                val action = pair.first
                val count = pair.second
                FilterChip(
                    selected = filter == action,
                    onClick = { onFilter.invoke(if (filter == action) null else action, false) },
                    label = { Text("${action.name} ($count)") },
                )
            }
            if (preview.conflictItemCount > 0) {
                item {
                    FilterChip(
                        selected = conflictsOnly,
                        onClick = { onFilter.invoke(null, !conflictsOnly) },
                        label = { Text("Conflicts (${preview.conflictItemCount})") },
                    )
                }
            }
        }
    }

    @Composable
    private fun itemRow(item: Any?) {
        if (item !is SyncPreviewItem) {
            Text(item.toString())
            return
        }
        Column(modifier = Modifier.fillMaxWidth()) {
            Text(item.relativePath.ifEmpty { "/" }, style = MaterialTheme.typography.bodyMedium)
            val size = if (item.size > 0L) " · " + StringUtils2.formatSize(item.size) else ""
            Text(item.action.name + " → " + item.participant + size, style = MaterialTheme.typography.bodySmall)
        }
    }
}
