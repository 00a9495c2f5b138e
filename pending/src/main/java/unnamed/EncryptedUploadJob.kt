/*
 * Runs one file's upload from a spool record kept in an encrypted store, and saves progress back
 * to that record so a later call picks up where this one stopped. With no record, the content goes
 * up unencrypted, unless the upload options require encryption. With a record but no pending
 * operation, the spooled file is checked against its digest, uploaded encrypted, and the returned
 * operation is saved. With a pending operation, it is completed once the remote listing confirms
 * it, and then cleared.
 */
package unnamed

import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.ensureActive

private class EncryptedUploadJob(
    private val storage: EncryptedContentStore,
    private val request: CopyRequest,
    private val sessionId: Long,
    private val fileName: String,
    private val destination: ChannelState
) {

    suspend operator fun invoke(uploader: Uploader, encrypter: Encrypter, buffer: ByteArray) {
        val spool = storage.readSpool(request, sessionId, fileName)
        if (spool == null) {
            val options = checkNotNull(request.settings.uploadOptions)
            if (options.encrypted) {
                error("Encrypted upload spool is missing")
            }
            // Nothing was spooled, so the content goes up unencrypted.
            uploader.uploadUnencrypted(destination)
            return
        }

        val savedDestination = spool.destination
        // A null saved destination passes, so only a recorded destination that differs fails.
        if (savedDestination != null && savedDestination != destination) {
            error("Encrypted upload destination changed")
        }

        val pending = spool.operation
        if (pending == null) {
            // The spooled file must still match the digest recorded when it was written.
            val context = coroutineContext
            // The callback calls ensureActive, so cancelling the caller's coroutine also stops a
            // long digest.
            val digest = storage.digest(storage.spoolFile(sessionId, spool.fileId)) { context.ensureActive() }
            if (digest != spool.digest) {
                error("Encrypted upload spool changed")
            }
            val uploaded = uploader.uploadEncrypted(
                destination,
                spool.contentType,
                spool.displayName,
                spool.size,
                spool.digest,
                spool.createdAt,
                spool.modifiedAt
            )
            // Saving the returned operation and destination sends the next call to the completion
            // branch instead of uploading again.
            storage.preferences.putString(
                storage.spoolKey(request, sessionId, fileName),
                storage.json.encodeToString(
                    UploadSpoolRecord.serializer(),
                    spool.copy(destination = destination, operation = uploaded)
                )
            )
            return
        }

        // An upload was already started; finish it only if the remote side still knows the same operation.
        val remote = encrypter.listOperations(spool.uploadId, buffer).operations[pending.id] ?: return
        if (remote != pending) {
            error("Content upload operation identity changed")
        }
        encrypter.completeOperation(pending)
        // Only the operation is cleared; the destination and digest stay in the saved record.
        storage.preferences.putString(
            storage.spoolKey(request, sessionId, fileName),
            storage.json.encodeToString(
                UploadSpoolRecord.serializer(),
                spool.copy(operation = null)
            )
        )
    }
}
