package com.teldalor.ui.screen.file

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import unnamed.AppContext
import unnamed.AppScaffold
import unnamed.AppServices
import unnamed.ComposeScreen
import unnamed.DocumentSource
import unnamed.EditorSession
import unnamed.FileEditorDocumentState
import unnamed.FileRepository
import unnamed.FileSimpleInfo
import unnamed.IndexCache
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings
import unnamed.SelectionState
import unnamed.UndoHistory
import unnamed.rememberViewModel

/**
 * Opens one file in the editor: the file is opened through the file repository (read-only when
 * the location does not allow writing) and the editor session's document state is shown: its
 * page of text, the page position and any error.
 */
class FileEditorScreen(
    @JvmField val file: FileSimpleInfo,
    @JvmField val canWrite: Boolean,
) : ComposeScreen {

    /** The file is opened read-only when its location does not allow writing. */
    @JvmField
    val readOnly: Boolean = !canWrite

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val repository = rememberViewModel<FileRepository>()
        val appContext = rememberViewModel<AppContext>()
        val session = remember(file) { mutableStateOf<EditorSession?>(null) }
        val openError = remember(file) { mutableStateOf<String?>(null) }

        LaunchedEffect(file) {
            openEditor(repository, this@FileEditorScreen, session, openError, appContext)
        }

        AppScaffold(
            topBar = {
                TopAppBar(
                    title = { Text(file.name) },
                    navigationIcon = {
                        IconButton(onClick = { navigator.pop() }) {
                            Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
        ) { padding: PaddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                val current = session.value
                val error = openError.value
                when {
                    error != null -> Text(
                        error,
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    )
                    current == null -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    else -> DocumentView(current)
                }
            }
        }
    }

    @Composable
    private fun DocumentView(session: EditorSession) {
        val state = session.editorState.collectAsState().value as FileEditorDocumentState
        Column(
            modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            if (state.isLoading) {
                LinearProgressIndicator(progress = { state.progress })
            }
            // Page position, e.g. "2 / 5"; a file that fits in one page shows "1 / 1".
            Text(
                "${state.currentPage + 1} / ${maxOf(state.pageCount, 1L)}" +
                    if (readOnly || !state.canWrite) " \u00b7 read-only" else "",
                style = MaterialTheme.typography.labelMedium,
            )
            state.error?.let {
                Text(it, color = MaterialTheme.colorScheme.error)
            }
            Text(
                state.text ?: "",
                fontFamily = FontFamily.Monospace,
                modifier = Modifier.weight(1f).verticalScroll(rememberScrollState()),
            )
        }
    }

    companion object {

        /**
         * Opens the screen's file and publishes an editor session, or the open error. Both are
         * cleared first, so neither an older session nor an older error shows while the open runs.
         */
        @JvmStatic
        suspend fun openEditor(
            repository: FileRepository,
            screen: FileEditorScreen,
            session: MutableState<EditorSession?>,
            openError: MutableState<String?>,
            appContext: AppContext,
        ) {
            session.value = null
            openError.value = null
            val file = screen.file
            val outcome: Result<DocumentSource> = repository.openDocument(file, screen.readOnly)
            outcome.onSuccess { document ->
                // The session key joins location, path and name, e.g. "Local:/docs:a.txt".
                val key = "${file.protocol}:${file.path}:${file.name}"
                session.value = EditorSession(document, IndexCache(20), AppServices(appContext), SelectionState(), key, UndoHistory(20))
            }
            outcome.onFailure { error ->
                // A failure without a message shows the open-failed text.
                openError.value = error.message ?: LocalizedStrings.openFailedMessage()
            }
        }
    }
}
