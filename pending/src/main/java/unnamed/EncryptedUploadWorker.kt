/*
 * Encrypts a local source file into a spool file and starts sending it to a remote store, or
 * resumes a send left by an earlier run. Each call hashes the source and serializes its metadata,
 * then compares both with the pending record, if there is one. A matching record is reused only
 * after the remote operation and the stored object are checked. A changed source either aborts or
 * discards the old spool. A fresh run encrypts to a new spool, stores its record, and only then
 * tracks the spool and starts the upload.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive
import okio.Path
import okio.buffer

class EncryptedUploadWorker(
    private val store: UploadSpoolStore,
    private val sourcePath: Path,
    private val sourceInfo: SourceFileInfo,
    private val namespace: RecordNamespace,
    private val uploadId: Long,
    private val name: String,
    private val pending: UploadRecord?,
    private val target: UploadTarget
) : suspend (TransferScope, RemoteStore, ByteArray) -> EncryptedUploadResult {

    override suspend fun invoke(scope: TransferScope, client: RemoteStore, key: ByteArray): EncryptedUploadResult {
        val context = coroutineContext
        // The callback checks the captured context, so cancelling the coroutine stops a long hash
        // partway through; every later hash and the encryption do the same.
        val sourceHash = store.hash(sourcePath) { context.ensureActive() }
        val metadata = SourceMetadata(sourceInfo.displayName, sourceInfo.mimeType, sourceInfo.path, sourceInfo.createdAt)
        val metadataJson = store.json.encodeToString(SourceMetadata.serializer(), metadata)
        val recordKey = store.recordKey(namespace, uploadId, name)

        // Resume an interrupted upload when a record of it was left behind.
        if (pending != null) {
            val operations = client.listOperations(target.id, key).operations
            // A null identity means the remote listing does not contain the pending operation.
            val remoteIdentity = operations[pending.operationId]
            if (remoteIdentity != null && remoteIdentity != pending.operationIdentity) {
                error("Content upload operation identity changed")
            }
            // The metadata JSON and the source hash together decide whether the spooled ciphertext
            // still belongs to this source.
            if (pending.metadataJson != metadataJson || pending.sourceHash != sourceHash) {
                // If an identity was recorded locally or is listed remotely, a write may already
                // be visible, so the run fails rather than starting again.
                if (pending.operationIdentity != null || remoteIdentity != null) {
                    throw UploadException(
                        UploadFailure.SourceChanged,
                        "The source changed during an interrupted write; preserve it and verify the original operation"
                    )
                }
                // Nothing was published, so the stale spool is deleted and a fresh encryption
                // follows below.
                store.fileSystem.delete(store.spoolPath(uploadId, pending.cipherPath), false)
            } else {
                val published = remoteIdentity != null
                val matches = client.objectMatches(pending.cipherSize, pending.remoteName, pending.cipherHash)
                // commitPublished covers a publish that the remote listing no longer shows.
                if ((published || pending.commitPublished) && !matches) {
                    throw UploadException(
                        UploadFailure.DamagedLocation,
                        "An object whose commit was published is missing or changed; preserve the original operation"
                    )
                }
                // The confirmation is written back so a later resume sees that the remote accepted
                // the operation.
                if (published) {
                    store.records.put(
                        recordKey,
                        store.json.encodeToString(UploadRecord.serializer(), pending.copy(operationConfirmed = true))
                    )
                } else if (!matches) {
                    // The remote copy is absent and unpublished, so the spool must be sent again;
                    // its size and hash must equal the record before it is tracked.
                    val spool = store.spoolPath(uploadId, pending.cipherPath)
                    val spoolSize = store.fileSystem.metadata(spool).size
                    if (spoolSize == null || spoolSize != pending.cipherSize ||
                        store.hash(spool) { context.ensureActive() } != pending.cipherHash
                    ) {
                        error("Encrypted upload spool changed")
                    }
                    store.trackSpool(uploadId, spool)
                }
                val upload = client.upload(pending.remoteName)
                // The extra flags tell the caller whether the remote object matched and whether
                // the operation was published.
                return EncryptedUploadResult(pending.cipherPath, pending.cipherSize, sourceHash, upload, matches, published)
            }
        }

        client.prepare(target.id, key)
        val remoteName = randomId().toString()
        val cipherPath = uniqueChild(store.spoolDirectory(uploadId), ".cipher-")
        // The encrypted spool is removed unless its record was stored.
        var committed = false
        try {
            // Binding the target id and remote name as associated data ties the ciphertext to this
            // destination.
            store.fileSystem.source(sourcePath).buffer().use { source ->
                store.fileSystem.sink(cipherPath).buffer().use { sink ->
                    ContentCipher.encrypt(source, sink, key, associatedData(target.id, remoteName)) { context.ensureActive() }
                }
            }
            val cipherPathName = cipherPath.toString()
            val cipherSize = checkNotNull(store.fileSystem.metadata(cipherPath).size)
            val sourceSize = checkNotNull(store.fileSystem.metadata(sourcePath).size)
            // A negative modification time is clamped, so -5 is stored as 0.
            val record = UploadRecord(
                1,
                uploadId,
                name,
                target.id,
                metadataJson,
                sourceHash,
                cipherPathName,
                cipherSize,
                sourceSize,
                maxOf(0L, sourceInfo.modifiedAt),
                store.hash(cipherPath) { context.ensureActive() },
                remoteName,
                randomId().toString(),
                null,
                null,
                false,
                false
            )
            // If storing the record throws, committed stays false and the finally block deletes
            // the spool.
            store.records.put(recordKey, store.json.encodeToString(UploadRecord.serializer(), record))
            committed = true
            // The spool is tracked only once its record exists, so a resume can find it through
            // cipherPath.
            store.trackSpool(uploadId, cipherPath)
            val upload = client.upload(remoteName)
            return EncryptedUploadResult(cipherPathName, cipherSize, sourceHash, upload)
        } finally {
            // An exception or a cancellation before the record is stored removes the ciphertext,
            // partial or complete.
            if (!committed) {
                store.fileSystem.delete(cipherPath)
            }
        }
    }
}
