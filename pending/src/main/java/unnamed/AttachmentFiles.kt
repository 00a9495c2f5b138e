/*
 * Compose file and folder picker dialogs, plus helpers that read a local attachment into memory
 * and save a downloaded one to disk. AttachmentPickerHost gives its content picker launchers and
 * storage through composition locals, and shows a dialog whenever the matching request state holds
 * a callback. On OK the request is cleared and the callback runs with the chosen path in a
 * coroutine tracked as pendingJob. Saving picks a free final name, then a free hidden temp name,
 * writes the bytes in chunks while reporting progress, and renames the temp file to the final
 * name. Both name searches depend on pathExists.
 */
package unnamed

import android.os.Environment
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.res.stringResource
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import java.io.File
import java.util.concurrent.CancellationException

object AttachmentFiles {
    val anyFileSpec = CacheSpec(extensions = FileTypes.PREVIEWABLE_EXTENSIONS.toList())
    /**
     * Limits picks to plain files with previewable extensions up to 10_485_760 bytes (10 MiB);
     * readAttachmentBytes also checks that size directly before evaluating this spec.
     */
    val fileSizeLimitSpec = CacheSpec(StorageTypes.of(CacheStorageKind.File), FileTypes.PREVIEWABLE_EXTENSIONS.toList(), maxSizeBytes = 10_485_760L)
    val directorySpec = CacheSpec(StorageTypes.of(CacheStorageKind.Directory))

    @Composable
    fun FilePickerDialog(
        onDismiss: () -> Unit,
        onSelect: (String) -> Unit,
        spec: String = Environment.getExternalStorageDirectory().absolutePath,
    ) {
        // Holds the path chosen in the browser; OK stays disabled while this is null, so onSelect
        // never gets null.
        val selection = remember { mutableStateOf<String?>(null) }
        FileSelectionDialog(
            onDismiss,
            PickerTitles.filePicker,
            { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            {
                TextButton(
                    onClick = { selection.value?.let(onSelect) },
                    enabled = selection.value != null,
                ) { Text(stringResource(android.R.string.ok)) }
            },
            null,
            { FileBrowser(spec, selection) },
        )
    }

    @Composable
    fun AttachmentPickerHost(content: @Composable () -> Unit) {
        // A non-null value both shows the file dialog and holds the callback that receives the
        // chosen path.
        val fileRequest = remember { mutableStateOf<(suspend (String) -> Unit)?>(null) }
        val folderRequest = remember { mutableStateOf<(suspend (String) -> Unit)?>(null) }
        // Holds only the most recently launched callback job, which is what onDispose cancels.
        val pendingJob = remember { mutableStateOf<Job?>(null) }
        val scope = rememberCoroutineScope()
        val filePicker = remember { FilePickerLauncher(fileRequest) }
        val folderPicker = remember { FolderPickerLauncher(folderRequest) }
        val storage = remember { AttachmentStorage }
        // When the host leaves composition, any running callback is cancelled and both requests
        // are cleared, so no dialog or callback outlives it.
        DisposableEffect(Unit) {
            onDispose {
                pendingJob.value?.cancel()
                fileRequest.value = null
                folderRequest.value = null
            }
        }
        CompositionLocalProvider(
            LocalFilePicker provides filePicker,
            LocalFolderPicker provides folderPicker,
            LocalAttachmentStorage provides storage,
        ) {
            content()
            // The request is cleared before the callback is launched, which closes the dialog at
            // once while the callback keeps running in the remembered scope.
            fileRequest.value?.let { onPicked ->
                FilePickerDialog(
                    onDismiss = { fileRequest.value = null },
                    onSelect = { path ->
                        fileRequest.value = null
                        pendingJob.value = scope.launch { onPicked(path) }
                    },
                )
            }
            folderRequest.value?.let { onPicked ->
                FolderPickerDialog(
                    onDismiss = { folderRequest.value = null },
                    onSelect = { path ->
                        folderRequest.value = null
                        pendingJob.value = scope.launch { onPicked(path) }
                    },
                )
            }
        }
    }

    @Composable
    fun FolderPickerDialog(
        onDismiss: () -> Unit,
        onSelect: (String) -> Unit,
        spec: String = Environment.getExternalStorageDirectory().absolutePath,
    ) {
        val selection = remember { mutableStateOf<String?>(null) }
        FileSelectionDialog(
            onDismiss,
            PickerTitles.folderPicker,
            { TextButton(onClick = onDismiss) { Text(stringResource(android.R.string.cancel)) } },
            {
                TextButton(
                    onClick = { selection.value?.let(onSelect) },
                    enabled = selection.value != null,
                ) { Text(stringResource(android.R.string.ok)) }
            },
            null,
            { FolderBrowser(spec, selection) },
        )
    }

    suspend fun resolveUniqueFileName(targetPath: String, fileName: String): String {
        val separator = File.separator
        // Trimming trailing slashes or backslashes avoids a doubled separator when targetPath
        // already ends with one.
        val firstCandidate = targetPath.trimEnd('/', '\\') + separator + fileName
        if (!pathExists(firstCandidate)) return firstCandidate
        // A leading dot does not start an extension.
        val splitAt = fileName.lastIndexOf('.').takeIf { it > 0 } ?: fileName.length
        val baseName = fileName.substring(0, splitAt)
        val extension = fileName.substring(splitAt)
        // Numbers 1 through 999 are tried in order; if every one exists, the call fails with an
        // error.
        for (index in 1 until 1_000) {
            val candidate = targetPath.trimEnd('/', '\\') + separator + "$baseName ($index)$extension"
            if (!pathExists(candidate)) return candidate
        }
        error(LocalizedStrings.getFailedText())
    }

    /**
     * Unlike resolveUniqueFileName, this returns only the name and not the full path. For "a.txt"
     * it tries ".a.txt.part", then ".a.txt.part-1", and so on.
     */
    suspend fun resolveUniqueTempName(targetPath: String, canonicalName: String): String {
        val dirPath = targetPath.trimEnd('/', '\\')
        val pathPart = ".$canonicalName.part"
        repeat(1_000) { index ->
            val suffix = if (index == 0) pathPart else "$pathPart-$index"
            val selection = dirPath + File.separator + suffix
            val sha = pathExists(selection)
            if (!sha) return suffix
        }
        error(LocalizedStrings.getFailedText())
    }

    /**
     * Directories, items over the size limit and items the spec rejects all fail before any bytes
     * are read.
     */
    suspend fun readAttachmentBytes(item: FileEntry2): Result<FeedbackUpload> {
        if (item.isDirectory) {
            return Result.failure(IllegalArgumentException(LocalizedStrings.getText()))
        }
        if (item.size > 10_485_760L) {
            return Result.failure(IllegalArgumentException(LocalizedStrings.getTooLargeText()))
        }
        if (fileSizeLimitSpec.evaluate(item) !is Success) {
            return Result.failure(IllegalArgumentException(LocalizedStrings.getText()))
        }
        // runCatching would also catch cancellation, so onFailure rethrows CancellationException
        // to let it propagate instead of returning it as a failure.
        return runCatching {
            val chunks = mutableListOf<ByteArray>()
            var totalLength = 0L
            // The file is read in 64 KiB chunks, and the output array is sized from the byte count
            // actually received, not from item.size.
            FileAccess.readChunks(65536L, item.path).collect { chunk ->
                chunks.add(chunk)
                totalLength += chunk.size
            }
            val output = ByteArray(totalLength.toInt())
            var offset = 0
            chunks.forEach { chunk ->
                chunk.copyInto(output, offset)
                offset += chunk.size
            }
            FeedbackUpload(
                fileName = item.name,
                source = "",
                data = output,
            )
        }.onFailure { if (it is CancellationException) throw it }
    }

    suspend fun saveAttachment(
        targetPath: String,
        item: FeedbackDownload,
        progress: FlowCollector<TransferProgress>,
    ): Result<Boolean> {
        // Falls back to a fixed name when sanitizeFileName returns null.
        val canonicalName = sanitizeFileName(item.fileName) ?: "feedback-attachment.bin"
        val uniquePath = resolveUniqueFileName(targetPath, canonicalName)
        // Keeps the text after the last slash or backslash, whichever separator the path uses.
        val finalName = uniquePath.substringAfterLast('/').substringAfterLast('\\')
        // The temp name is built from the final name so it sits in the same folder and can simply
        // be renamed.
        val tempName = resolveUniqueTempName(targetPath, finalName)
        val selection = targetPath.trimEnd('/', '\\') + File.separator + tempName
        // Set only after the rename succeeds; the finally block uses it to decide whether to
        // delete the temp file.
        var committed = false
        try {
            return try {
                progress.emit(TransferProgress(0L, item.bytes.size.toLong()))
                // With empty data the write loop never runs, so the empty temp file is created
                // here to give the rename something to move.
                if (item.bytes.isEmpty()) {
                    check(LocalFiles.createEmpty(selection).getOrThrow())
                }
                // The data goes to a hidden temp file first and is renamed once complete.
                var offset = 0
                while (offset < item.bytes.size) {
                    val bytes = item.bytes
                    // For 150000 bytes, the chunks are 65536, 65536 and 18928 bytes, written at
                    // offsets 0, 65536 and 131072.
                    val chunkSize = minOf(65536, bytes.size - offset)
                    val chunk = bytes.copyOfRange(offset, offset + chunkSize)
                    val written = FileAccess.writeChunk(
                        AccessPolicy.Allowed,
                        selection,
                        bytes.size.toLong(),
                        chunk,
                        offset.toLong(),
                    ).getOrThrow()
                    check(written) { LocalizedStrings.getFailedText() }
                    offset += chunkSize
                    progress.emit(TransferProgress(offset.toLong(), item.bytes.size.toLong()))
                }
                // The rename happens inside targetPath, from the hidden temp name to the final
                // unique name.
                val renamed = LocalFiles.rename(targetPath, tempName, finalName).getOrThrow()
                check(renamed) { LocalizedStrings.getFailedText() }
                committed = true
                Result.success(true)
            } catch (error: CancellationException) {
                throw error
            } catch (error: Throwable) {
                Result.failure(error)
            }
        } finally {
            // Remove the partial temp file if the save did not complete.
            if (!committed && pathExists(selection)) {
                LocalFiles.delete(selection)
            }
        }
    }

    /**
     * Returns false when the policy check fails or the existence lookup fails, so the name
     * searches then treat the path as free.
     */
    private suspend fun pathExists(path: String): Boolean =
        if (PolicyChecker.check(AccessPolicy.Allowed)) {
            HashUtils.check(path) { File(path).exists() }.getOrDefault(false)
        } else {
            false
        }
}
