package com.teldalor.ui.screen.file

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Save
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import java.nio.ByteBuffer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AppScaffold
import unnamed.ComposeScreen
import unnamed.ErrorMessages
import unnamed.FileSimpleInfo
import unnamed.ContentAccess
import unnamed.LocalFiles
import unnamed.LocalScreenNavigator
import unnamed.LocalizedStrings

/**
 * Opens one text file in the editor: its lines are read through the app's file access and shown
 * in a text field; save writes the edited text back to the file. The file is opened read-only
 * when its location does not allow writing.
 */
class FileEditorScreen(
    @JvmField val file: FileSimpleInfo,
    canWrite: Boolean,
) : ComposeScreen {

    /** The file is opened read-only when its location does not allow writing. */
    @JvmField
    val readOnly: Boolean = !canWrite

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    override fun Content() {
        val navigator = LocalScreenNavigator.currentOrThrow
        val scope = rememberCoroutineScope()
        val snackbar = remember { SnackbarHostState() }
        val text = remember(file) { mutableStateOf<String?>(null) }
        val openError = remember(file) { mutableStateOf<String?>(null) }

        LaunchedEffect(file) {
            openEditor(this@FileEditorScreen, text, openError)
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
                    actions = {
                        val current = text.value
                        if (!readOnly && current != null) {
                            IconButton(onClick = {
                                scope.launch {
                                    val saved = save(file, current)
                                    snackbar.showSnackbar(
                                        if (saved.isSuccess) ErrorMessages.savedMessage
                                        else saved.exceptionOrNull()?.message ?: ErrorMessages.saveFailedMessage()
                                    )
                                }
                            }) {
                                Icon(Icons.Filled.Save, contentDescription = ErrorMessages.EN_SAVE)
                            }
                        }
                    },
                )
            },
            snackbarHost = { SnackbarHost(snackbar) },
        ) { padding: PaddingValues ->
            Box(modifier = Modifier.fillMaxSize().padding(padding)) {
                val current = text.value
                val error = openError.value
                when {
                    error != null -> Text(
                        error,
                        color = MaterialTheme.colorScheme.error,
                        modifier = Modifier.align(Alignment.Center).padding(16.dp),
                    )
                    current == null -> CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    else -> Column(
                        modifier = Modifier.fillMaxSize().padding(horizontal = 12.dp),
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                    ) {
                        // Line count, and the read-only mark when the file cannot be saved.
                        Text(
                            "${current.lines().size}" + if (readOnly) " \u00b7 " + ErrorMessages.readOnlyText else "",
                            style = MaterialTheme.typography.labelMedium,
                        )
                        OutlinedTextField(
                            value = current,
                            onValueChange = { text.value = it },
                            readOnly = readOnly,
                            textStyle = TextStyle(fontFamily = FontFamily.Monospace),
                            modifier = Modifier.fillMaxWidth().weight(1f),
                        )
                    }
                }
            }
        }
    }

    companion object {

        /**
         * Reads the screen's file and publishes its text, or the open error. Both are cleared
         * first, so neither an older text nor an older error shows while the read runs.
         */
        @JvmStatic
        suspend fun openEditor(screen: FileEditorScreen, text: MutableState<String?>, openError: MutableState<String?>) {
            text.value = null
            openError.value = null
            val outcome = withContext(Dispatchers.IO) { ContentAccess.readAllBytes(screen.file.path) }
            outcome.onSuccess { bytes ->
                text.value = bytes.decodeToString()
            }
            outcome.onFailure { error ->
                // A failure without a message shows the open-failed text.
                openError.value = error.message ?: LocalizedStrings.openFailedMessage()
            }
        }

        /** Writes [text] over the file's content, through the local write checks. */
        @JvmStatic
        suspend fun save(file: FileSimpleInfo, text: String): Result<Unit> = withContext(Dispatchers.IO) {
            runCatching {
                LocalFiles.openChannel(file.path, false).use { channel ->
                    channel.truncate(0L)
                    val buffer = ByteBuffer.wrap(text.toByteArray())
                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }
                }
                Unit
            }
        }
    }
}
