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
import java.io.File
import java.nio.ByteBuffer
import java.nio.charset.Charset
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.AccessMode
import unnamed.AppScaffold
import unnamed.CharsetCodec
import unnamed.ComposeScreen
import unnamed.EditorFileStatistics
import unnamed.EditorState
import unnamed.EncodingConfidence
import unnamed.ErrorMessages
import unnamed.FileSimpleInfo
import unnamed.ContentAccess
import unnamed.EditorDetectedEncoding
import unnamed.Lengths
import unnamed.LocalFiles
import unnamed.LocalScreenNavigator
import unnamed.LineEnding
import unnamed.LocalizedStrings
import unnamed.Mode
import unnamed.Position
import unnamed.StatisticsScope

/**
 * Opens one text file in the editor: its bytes are read through the app's file access into the
 * editor's state (text, encoding, line break, statistics) and the text is shown in a text field;
 * save writes the edited text back to the file and reads it again. The file is opened read-only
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
        val editor = remember(file) { mutableStateOf<EditorState?>(null) }
        val openError = remember(file) { mutableStateOf<String?>(null) }

        LaunchedEffect(file) {
            openEditor(this@FileEditorScreen, editor, openError)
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
                        val current = editor.value
                        if (current != null && current.accessMode == AccessMode.Editable) {
                            IconButton(onClick = {
                                scope.launch {
                                    val saved = save(file, current)
                                    if (saved.isSuccess && editor.value === current) openEditor(this@FileEditorScreen, editor, openError)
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
                val current = editor.value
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
                        // Line count of the file as read, and the read-only mark when the file
                        // cannot be saved.
                        Text(
                            "${current.statistics.lineCount}" + if (current.accessMode == AccessMode.ReadOnly) " \u00b7 " + ErrorMessages.readOnlyText else "",
                            style = MaterialTheme.typography.labelMedium,
                        )
                        OutlinedTextField(
                            value = current.text,
                            onValueChange = { editor.value = edited(current, it) },
                            readOnly = current.accessMode == AccessMode.ReadOnly,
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
         * Reads the screen's file and publishes its editor state, or the open error. Both are
         * cleared first, so neither an older text nor an older error shows while the read runs.
         */
        @JvmStatic
        suspend fun openEditor(screen: FileEditorScreen, editor: MutableState<EditorState?>, openError: MutableState<String?>) {
            editor.value = null
            openError.value = null
            val outcome = withContext(Dispatchers.IO) {
                ContentAccess.readAllBytes(screen.file.path).map { bytes -> editorState(bytes, screen.readOnly, Position(bytes.size.toLong(), File(screen.file.path).lastModified())) }
            }
            outcome.onSuccess { state ->
                editor.value = state
            }
            outcome.onFailure { error ->
                // A failure without a message shows the open-failed text.
                openError.value = error.message ?: LocalizedStrings.openFailedMessage()
            }
        }

        /**
         * The editor's text codec. Its two-byte table is GBK's, as the platform's charset maps
         * it: entry i is lead 0x81 + i / 190 with trail 0x40 + i % 190 (0x7F skipped), U+FFFF
         * where GBK has no character.
         */
        val codec: CharsetCodec by lazy {
            val gbk = Charset.forName("GBK")
            CharsetCodec(CharArray(23940) { i ->
                val trail = i % 190
                val pair = byteArrayOf((0x81 + i / 190).toByte(), (if (trail < 63) trail + 0x40 else trail + 0x41).toByte())
                String(pair, gbk).singleOrNull()?.takeIf { it != '\uFFFD' } ?: '\uFFFF'
            })
        }

        /**
         * The encoding of a file's [bytes]: the one its byte order mark names, else UTF-16 where
         * the codec sees its zero bytes, else UTF-8, sure when the bytes decode without a fault.
         */
        @JvmStatic
        fun detectEncoding(bytes: ByteArray): EditorDetectedEncoding = when {
            Lengths.O0(bytes, Lengths.E) -> EditorDetectedEncoding(Mode.UTF8, EncodingConfidence.High, true)
            Lengths.O0(bytes, Lengths.F) -> EditorDetectedEncoding(Mode.UTF16_LE, EncodingConfidence.High, true)
            Lengths.O0(bytes, Lengths.G) -> EditorDetectedEncoding(Mode.UTF16_BE, EncodingConfidence.High, true)
            else -> CharsetCodec.detectUtf16(bytes) ?: EditorDetectedEncoding(
                Mode.UTF8,
                if (codec.decode(bytes, Mode.UTF8, false).hadErrors) EncodingConfidence.Low else EncodingConfidence.High,
                false,
            )
        }

        /**
         * The editor's state of a whole file read as [bytes], decoded by the codec in the
         * encoding found for them, without the byte order mark: one page, the first line break
         * found (LF when there is none), and the file's statistics.
         */
        @JvmStatic
        fun editorState(bytes: ByteArray, readOnly: Boolean, snapshot: Position): EditorState {
            val detected = detectEncoding(bytes)
            val text = codec.decode(bytes, detected.mode, true).text
            val breakAt = text.indexOfFirst { it == '\n' || it == '\r' }
            val newline = when {
                breakAt < 0 || text[breakAt] == '\n' -> LineEnding.LF
                breakAt + 1 < text.length && text[breakAt + 1] == '\n' -> LineEnding.CRLF
                else -> LineEnding.CR
            }
            val size = bytes.size.toLong()
            return EditorState(
                size, 0L, 1L, 0L, size, text, bytes, !readOnly, !readOnly,
                if (readOnly) AccessMode.ReadOnly else AccessMode.Editable, false,
                detected.mode, detected.confidence, detected.hasBom, newline, null,
                null, null, null, false, false, 0f, false, 0f, emptyList(), 0L, false, false, null, emptyList(),
                false, 1f, statistics(bytes, text, snapshot), null, StatisticsScope.File, true, null,
                false, false, false, emptyList(), false, false, 0, 0L, 0L, null, false, false, false, 1f, null, true,
            )
        }

        /**
         * Counts over the whole file: its lines and blank lines, each character, each byte value,
         * the zero bytes and the characters that did not decode (U+FFFD).
         */
        @JvmStatic
        fun statistics(bytes: ByteArray, text: String, snapshot: Position): EditorFileStatistics {
            val lines = text.lines()
            val characters = LinkedHashMap<Char, Long>()
            for (c in text) characters[c] = (characters[c] ?: 0L) + 1L
            val byteCounts = LongArray(256)
            for (b in bytes) byteCounts[b.toInt() and 0xFF]++
            return EditorFileStatistics(
                lines.size.toLong(), lines.count { it.isBlank() }.toLong(), characters, byteCounts.toList(),
                byteCounts[0], text.count { it == '\uFFFD' }.toLong(), snapshot,
            )
        }

        /** The state after the text was edited to [text]: every other field kept, marked dirty. */
        @JvmStatic
        fun edited(state: EditorState, text: String): EditorState =
            EditorState.`copy$default`(
                state, 0L, 0L, 0L, 0L, 0L, text, null, false, null, null, false, null, null, null, null, null,
                false, 0f, false, 0f, null, 0L, false, false, null, null, false, 0f, null, null, null, false, null,
                false, false, true, null, false, false, 0, 0L, 0L, null, false, false, false, 0f, null, false,
                // Every bit but the text's (32) keeps the field; of the second word every bit but
                // dirty's (128).
                -1 and 32.inv(), 0x1FFFFF and 128.inv(),
            )

        /**
         * Writes the state's text over the file's content, through the local write checks,
         * encoded by the codec in the state's encoding, after its byte order mark when it had one.
         */
        @JvmStatic
        suspend fun save(file: FileSimpleInfo, state: EditorState): Result<Unit> = withContext(Dispatchers.IO) {
            runCatching {
                val bom = if (!state.hasEncodingBom) null else when (state.encoding) {
                    Mode.UTF8 -> Lengths.E
                    Mode.UTF16_LE -> Lengths.F
                    Mode.UTF16_BE -> Lengths.G
                    else -> null
                }
                val bytes = CharsetCodec.encode(codec, state.text, state.encoding).bytes
                LocalFiles.openChannel(file.path, false).use { channel ->
                    channel.truncate(0L)
                    val buffer = ByteBuffer.wrap(if (bom == null) bytes else bom + bytes)
                    while (buffer.hasRemaining()) {
                        channel.write(buffer)
                    }
                }
                Unit
            }
        }
    }
}
