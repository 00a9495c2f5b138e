package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.ListItem
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** The update history page on the real Compose UI; the tree's callbacks are called directly. */
object UpdateHistoryUi {
    /**
     * The releases loaded so far, newest first as the server sends them. Reaching the end of the
     * list loads the next page while there is one; refresh loads the first page again; tapping a
     * release shows its notes until the dialog is closed.
     */
    @Composable
    @JvmStatic
    fun page(
        state: AppUpdateHistorySnapshot,
        selected: UpdateInfo?,
        onSelect: q65,
        onLoadMore: f65,
        onRefresh: f65,
        formatTime: q65,
        onDeselect: f65,
        modifier: Modifier,
    ) {
        val items = state.items.filterIsInstance<UpdateInfo>()
        val listState = rememberLazyListState()
        val atEnd by remember {
            derivedStateOf {
                val last = listState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: -1
                last >= listState.layoutInfo.totalItemsCount - 1
            }
        }
        LaunchedEffect(atEnd, state.hasMore, state.isLoadingMore, state.isRefreshing, state.errorMessage) {
            if (atEnd && state.hasMore && !state.isLoadingMore && !state.isRefreshing && state.errorMessage == null) {
                onLoadMore.invoke()
            }
        }
        Column(modifier) {
            if (state.isRefreshing) {
                LinearProgressIndicator(Modifier.fillMaxWidth())
            }
            LazyColumn(Modifier.weight(1f), state = listState) {
                item(key = "refresh") {
                    TextButton(onClick = { onRefresh.invoke() }, enabled = !state.isRefreshing, modifier = Modifier.padding(horizontal = 8.dp)) {
                        Text(ErrorMessages.refreshText())
                    }
                }
                items(items, key = { it.id }) { release ->
                    ListItem(
                        headlineContent = { Text(release.title.ifBlank { release.name }) },
                        supportingContent = { Text(release.version + " · " + formatTime.invoke(release.releaseTime)) },
                        modifier = Modifier.clickable { onSelect.invoke(release) },
                    )
                }
                item(key = "footer") {
                    Box(Modifier.fillMaxWidth().padding(16.dp), contentAlignment = Alignment.Center) {
                        val error = state.errorMessage
                        when {
                            state.isLoadingMore -> CircularProgressIndicator()
                            error != null -> Column(horizontalAlignment = Alignment.CenterHorizontally) {
                                Text(error)
                                TextButton(onClick = { if (items.isEmpty()) onRefresh.invoke() else onLoadMore.invoke() }) {
                                    Text(ErrorMessages.refreshText())
                                }
                            }
                        }
                    }
                }
            }
        }
        if (selected != null) {
            AlertDialog(
                onDismissRequest = { onDeselect.invoke() },
                confirmButton = { TextButton(onClick = { onDeselect.invoke() }) { Text(ErrorMessages.getOk()) } },
                title = { Text(selected.title.ifBlank { selected.name }) },
                text = {
                    Column(Modifier.verticalScroll(rememberScrollState()), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                        Text(selected.version + " · " + formatTime.invoke(selected.releaseTime))
                        for (paragraph in ReleaseNotesPatterns.PARAGRAPH_BREAK.regex.split(selected.details)) {
                            if (paragraph.isNotBlank()) Text(paragraph.trim())
                        }
                    }
                },
            )
        }
    }
}
