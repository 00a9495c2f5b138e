/*
 * Declares cache specs for media files, a composable that provides a pick requester and shares one
 * pending entry, request and job with its picker host, a helper that completes that entry, a
 * folder-picking dialog, and a size-checked byte reader. Pick results reach the caller when
 * releaseEntry completes the pending entry's result.
 */
package unnamed

import android.os.Environment
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.Job
import java.util.concurrent.CancellationException

// Pre-configured specs for media types
val imageSpec = CacheSpec(extensions = setOf("jpg", "jpeg", "png", "webp"))
/**
 * The cap is 32 * 1024 * 1024 = 33,554,432 bytes, the same limit readBytesSafely uses to choose
 * its error message.
 */
val fileSpec = CacheSpec(names = setOf(MediaKind.File), extensions = setOf("jpg", "jpeg", "png", "webp"), maxBytes = 32L * 1024 * 1024)

@Composable
fun CacheEffect(content: @Composable () -> Unit) {
    val holder = remember { EntryState() }
    val scope = rememberCoroutineScope()
    val activeRequest = remember { mutableStateOf<Any?>(null) }
    val activeJob = remember { mutableStateOf<Job?>(null) }

    // The requester and PickerHost receive the same activeJob and activeRequest states, so both
    // see the same in-flight request.
    val requester = remember(holder, scope) { PickRequester(holder, activeJob, activeRequest, scope) }

    DisposableEffect(holder) {
        // Leaving composition cancels any job still running.
        onDispose { activeJob.value?.cancel() }
    }

    CompositionLocalProvider(LocalPickRequester provides requester) {
        PickerHost(content, holder, scope, activeRequest, activeJob)
    }
}

// Drops the pending entry with the given id and delivers its outcome.
fun releaseEntry(
    holder: EntryState,
    job: MutableState<Job?>,
    request: MutableState<Any?>,
    id: Long,
    outcome: DeliveredEvent
) {
    val pending = holder.pending
    // A missing entry or a different id returns early, so an outcome for an earlier request cannot
    // complete a newer one.
    if (pending == null || pending.id != id) return
    job.value?.cancel(null)
    job.value = null
    request.value = null
    // After the cancel, pending is read again, and the entry is completed only if it still has
    // this id.
    holder.pending?.takeIf { it.id == id }?.let {
        holder.pending = null
        it.result.complete(outcome)
    }
}

@Composable
fun StoragePicker(
    onDismiss: () -> Unit,
    onConfirm: (String) -> Unit,
    initialPath: String = Environment.getExternalStorageDirectory().absolutePath
) {
    // This stays null until FolderBrowser sets a path, and ConfirmAction reads the same state.
    val selectedPath = remember { mutableStateOf<String?>(null) }

    PickerDialog(
        onDismiss,
        DialogTokens.Default,
        { DismissAction(onDismiss) },
        { ConfirmAction(onConfirm, selectedPath) },
        null,
        { FolderBrowser(initialPath, selectedPath) }
    )
}

suspend fun readBytesSafely(file: PickedFile): Result<ByteArray> {
    if (fileSpec.check(file) !is Accepted) {
        val reason = when {
            // A 40 MiB file takes this branch and gets the localized too-large text, or the
            // default. Any other rejection gets the unsupported-file message.
            file.size > 32L * 1024 * 1024 ->
                LocalizedStrings.byLanguage[AppLocale.languageTag()]?.fileTooLarge
                    ?: StringTable.DEFAULT_FILE_TOO_LARGE
            else -> LocalizedStrings.unsupportedFileMessage()
        }
        return Result.failure(IllegalArgumentException(reason))
    }
    return try {
        val chunks = ArrayList<ByteArray>()
        var total = 0L
        // Chunks of 256 * 1024 = 262,144 bytes are collected first, so the total size is known
        // before the single allocation.
        chunkedFlow(256L * 1024, file.source).collect { chunk ->
            chunks.add(chunk)
            total += chunk.size
        }
        // For chunks of 262,144 and 100,000 bytes, this gives a 362,144-byte array, and the second
        // chunk is copied at offset 262,144.
        val result = ByteArray(total.toInt())
        var offset = 0
        chunks.forEach { chunk ->
            chunk.copyInto(result, offset)
            offset += chunk.size
        }
        Result.success(result)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    }
}
