/*
 * Builds suspend lambdas that copy file content: a local full backup from a read context, a
 * Dropbox revision streamed chunk by chunk into an upload session, and an SMB file copied to a
 * local path. Nothing runs until a caller invokes the returned lambda. The Dropbox lambda runs a
 * producer coroutine that fills a two-slot channel while it uploads, replacing the shared session
 * value after every chunk.
 */
package unnamed

import java.nio.channels.Channels
import java.util.EnumSet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

internal fun backupUpload(
    strategy: BackupManager,
    name: String,
    position: Position,
    readContext: ReadContext,
    size: Long,
): suspend CoroutineScope.() -> Result<CompleteFileResult> = {
    runCatching {
        // A negative size fails here and, like any later exception, comes back as a failed Result
        // rather than being thrown.
        require(size >= 0L)
        val base = BackupManager.buildBackupName(name, position)
        val file = joinPath(strategy.getBackupDirectory(), "$base.full.bak")
        strategy.prepareFile(file)
        val transferred = TransferCounter()
        val written = LocalFileWriter.write(
            WriteAccess.Allowed,
            file,
            size,
            ContentWriter(copyFrom(readContext, transferred, size)),
            writeListener(),
        )
        // Localized message for the current language, falling back to the default strings
        check(written) {
            Localization.byLanguage[currentLanguage()]?.writeFailed ?: Localization.fallback.writeFailed
        }
        CompleteFileResult(base, file, UploadSyncMode.CompleteFile, size)
    }
}

internal fun dropboxRevisionUpload(
    uploader: DropboxStorageConnection,
    session: ValueHolder<UploadSession>,
    state: DownloadState,
    lengthLimit: Long,
): suspend CoroutineScope.() -> Unit = {
    val chunks = Channel<ByteArray>(2)
    val producer = launch { uploader.downloadRevision(state, chunks) }
    try {
        // A closed channel yields null, which marks the end of the revision.
        val revision = ChunkTracker(lengthLimit) { chunks.receiveCatching().getOrNull() }
        while (session.value.offset < lengthLimit) {
            val bytes = revision.readChunk(uploader.config.chunkSize)
                ?: throw IllegalStateException("Dropbox revision ended early")
            val total = session.value.offset + bytes.size
            session.value = uploader.uploadChunk(session.value, session.value.offset, bytes).getOrThrow()
            // Each chunk must advance the offset by exactly its size, e.g. offset 100 plus 50
            // bytes must give 150.
            check(session.value.offset == total) { "Dropbox revision upload offset changed" }
        }
        // Data beyond lengthLimit fails the upload before commit.
        check(revision.readChunk(uploader.config.chunkSize) == null) { "Dropbox revision exceeded its length" }
        producer.join()
        session.value = uploader.commitUpload(session.value).getOrThrow()
    } finally {
        // Runs on success too, where the joined producer is already complete; on failure it stops
        // the download.
        producer.cancel()
        chunks.cancel()
    }
}

/**
 * Opens the remote file read-only, only if it already exists, and copies it to localPath with
 * progress; errors propagate, so the lambda only ever returns true.
 */
internal fun readRevisionToChannel(
    connection: SmbConnection,
    remotePath: String,
    localPath: String,
    size: Long,
    progress: (Long, Long) -> Unit,
): suspend DiskShare.() -> Boolean = {
    val file = openFile(
        connection.toSharePath(remotePath),
        EnumSet.of(AccessMask.GENERIC_READ),
        null,
        SMB2ShareAccess.ALL,
        SMB2CreateDisposition.FILE_OPEN,
        EnumSet.noneOf(SMB2CreateOptions::class.java),
    )
    file.use {
        val d = file.d
        SmbInputStream(file, d.Y, d.Z).use { input ->
            openFileChannel(localPath, true).use { channel ->
                Channels.newOutputStream(channel).use { output ->
                    copyWithProgress(input, output, size, progress)
                }
            }
        }
    }
    true
}
