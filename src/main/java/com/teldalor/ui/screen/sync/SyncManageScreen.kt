package com.teldalor.ui.screen.sync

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
import androidx.compose.material.icons.filled.Add
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import unnamed.AppScaffold
import unnamed.ComposeScreen
import unnamed.DownloadScheduler
import unnamed.ErrorMessages
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings
import unnamed.MessageHost
import unnamed.SyncTask
import unnamed.dg1
import unnamed.rememberResourceProvider
import unnamed.rememberViewModel
import unnamed.taskSnapshot

/**
 * The sync tasks: each task with its name, source and target folders and whether it runs. A task
 * opens its edit screen, its preview and its runs; the add button a new task.
 */
object SyncManageScreen : ComposeScreen {

    /** The screen's content under the name the compiled restart blocks call. */
    fun b(changed: Int, composer: dg1?) {
        render(changed, composer)
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val scheduler = rememberViewModel<DownloadScheduler>()
        val resources = rememberResourceProvider()
        // The scheduler counts each change of its task list; reading the count here shows the
        // list again after a change.
        val revision = scheduler.retryCount
        val tasks = remember(scheduler, revision) { scheduler.taskSnapshot() }

        AppScaffold(
            topBar = {
                TopAppBar(
                    title = { Text(LocalizedStrings.defaultSyncTitle()) },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            snackbarHost = { MessageHost(resources) },
            floatingActionButton = {
                FloatingActionButton(onClick = { navigator.push(SyncEditScreen()) }) {
                    Icon(Icons.Filled.Add, contentDescription = null)
                }
            },
        ) { padding: PaddingValues ->
            if (tasks.isEmpty()) {
                Text(
                    ErrorMessages.emptyTitle,
                    modifier = Modifier.fillMaxSize().padding(padding).padding(16.dp),
                )
            } else {
                LazyColumn(
                    modifier = Modifier.fillMaxSize().padding(padding),
                    verticalArrangement = Arrangement.spacedBy(4.dp),
                ) {
                    items(tasks, key = { it.id }) { task ->
                        TaskRow(
                            task,
                            onEdit = { navigator.push(SyncEditScreen(task.id)) },
                            onPreview = { navigator.push(SyncRunPreviewScreen(task.id, false)) },
                            onRuns = { navigator.push(SyncRunDetailScreen(task.id)) },
                        )
                    }
                }
            }
        }
    }

    @Composable
    private fun TaskRow(task: SyncTask, onEdit: () -> Unit, onPreview: () -> Unit, onRuns: () -> Unit) {
        Row(
            modifier = Modifier.fillMaxWidth().clickable(onClick = onEdit).padding(horizontal = 16.dp, vertical = 8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Column(modifier = Modifier.weight(1f)) {
                Text(task.name ?: "", style = MaterialTheme.typography.titleMedium)
                Text("${task.sourcePath ?: ""} → ${task.targetPath ?: ""}", style = MaterialTheme.typography.bodySmall)
                if (!task.enabled) {
                    Text("Disabled", style = MaterialTheme.typography.labelSmall)
                }
            }
            TextButton(onClick = onPreview) { Text("Preview") }
            TextButton(onClick = onRuns) { Text(LocalizedStrings.runsLabel()) }
        }
    }
}
