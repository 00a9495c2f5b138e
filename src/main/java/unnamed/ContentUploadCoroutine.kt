/*
 * Uploads one item to remote storage, either as a direct stream or through a staged encrypted
 * path, and returns the outcome as a Result instead of throwing. An operation id is first read
 * from the settings under contentId, or created and stored there, so a repeated call hands the
 * same id to the key store. keyStore.copyAllowed picks the branch. The stored id and the key store
 * operation are released only after a successful upload, so a failed upload leaves both in place.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.random.Random
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext

internal suspend fun uploadContent(
    settings: EncryptedSettings,
    contentId: String,
    keyStore: ContentKeyStore,
    request: NetworkConnectionConfig,
    itemPath: ItemPath,
    remoteStorage: RemoteStorage,
    maxSourceSize: Long,
    progressListener: (Long, Long) -> Unit,
    uploadHandler: suspend () -> ByteArray?,
    encryptionPolicy: ResultValue,
    session: FileEntry3,
): Result<Boolean> {
    // Becomes true only once an upload has succeeded; the outer finally uses it to decide whether
    // to forget the operation id.
    var cleanupEnabled = false
    // Reuse a stored operation id, or create and store a new one
    val operationIdentity = try {
        val identityHex = settings.decryptValue(contentId)
        val currentIdentity = identityHex?.toLongOrNull()
        // A stored value must parse as a positive Long that prints back to the same text: "0042"
        // parses to 42 but prints "42", so it is rejected, and so are "-5" and "abc". A missing
        // value is accepted.
        if (identityHex != null &&
            (currentIdentity == null || currentIdentity <= 0L || currentIdentity.toString() != identityHex)
        ) {
            throw ContentException(
                StorageStatus.DamagedLocation,
                "Protected content operation identity is invalid",
            )
        }
        // nextLong(1, Long.MAX_VALUE) returns 1 through MAX_VALUE - 1, so a new id always passes
        // the check above when it is read back.
        val identity = currentIdentity ?: Random.nextLong(1L, Long.MAX_VALUE)
        settings.putString(contentId, identity.toString())
        identity
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        return Result.failure(e)
    }
    return try {
        if (!keyStore.copyAllowed(request, operationIdentity, "foreground").getOrThrow()) {
            keyStore.prepareTarget(request, operationIdentity, "foreground", itemPath).getOrThrow()
            val targetPath = keyStore.resolveTarget(request, itemPath).getOrThrow()
            val uploaded = remoteStorage.upload(targetPath, maxSourceSize, progressListener, uploadHandler).getOrThrow()
            // A false result from upload returns success(false) and leaves the stored id in place.
            cleanupEnabled = uploaded
            Result.success(uploaded)
        } else {
            // These throw IllegalStateException or IllegalArgumentException, which the outer catch
            // turns into a failed Result. A negative maxSourceSize means the size is unknown.
            check(encryptionPolicy.unlocked) { "Content encryption is locked; enter the content password" }
            require(maxSourceSize >= 0L) { "Encrypted upload requires a known source size" }
            val stagingName = keyStore.beginStaging(operationIdentity, "foreground").getOrThrow()
            val uploaded = try {
                // Stage the source chunk by chunk; it must match the announced size exactly
                var offset = 0L
                while (true) {
                    coroutineContext.ensureActive()
                    val chunk = uploadHandler() ?: break
                    // The limit is tested as chunk.size > maxSourceSize - offset rather than
                    // offset + chunk.size, so the sum cannot overflow. With size 10, offset 8 and
                    // a 3-byte chunk, 3 > 2 fails.
                    if (chunk.isEmpty() || chunk.size > maxSourceSize - offset) {
                        throw IllegalStateException("Upload source length changed")
                    }
                    val staged = UploadStaging.stageChunk(
                        StagingPolicy.Allowed,
                        stagingName,
                        maxSourceSize,
                        chunk,
                        offset,
                    ).getOrThrow()
                    if (!staged) {
                        throw IllegalStateException("Failed to stage encrypted upload")
                    }
                    offset += chunk.size
                }
                // A source that ends early, for example after 8 of 10 bytes, fails here.
                if (offset != maxSourceSize) {
                    throw IllegalStateException("Upload source length changed")
                }
                val prepared = keyStore.prepareEncryptedUpload(
                    operationIdentity,
                    session,
                    request,
                    "foreground",
                    stagingName,
                ).getOrThrow()
                    ?: throw IllegalStateException("Content encryption policy changed while preparing this upload")
                keyStore.prepareTarget(request, operationIdentity, "foreground", itemPath).getOrThrow()
                // A prepared upload marked completed skips the transfer and the commit, but still
                // reports full progress and counts as success.
                if (!prepared.completed) {
                    val targetPath = prepared.targetPath ?: keyStore.resolveTarget(request, itemPath).getOrThrow()
                    // If the content was already sent, only the metadata fetch and the commit
                    // remain.
                    if (!prepared.contentUploaded) {
                        val uploadKey = keyStore.resolveUploadKey(operationIdentity, prepared.name).getOrThrow()
                        val uploadContext = UploadContext(
                            session,
                            prepared.name,
                            uploadKey,
                            operationIdentity,
                            keyStore,
                            false,
                        )
                        // UploadContext is installed as a coroutine context element for
                        // uploadStaged only.
                        val contentUploaded = withContext(uploadContext) {
                            remoteStorage.uploadStaged(prepared, targetPath, progressListener)
                        }.getOrThrow()
                        if (!contentUploaded) {
                            throw IllegalStateException("Content upload failed")
                        }
                    }
                    // The metadata read back from the target is what commitUpload records.
                    val metadata = remoteStorage.fetchMetadata(targetPath).getOrThrow()
                    keyStore.commitUpload(request, operationIdentity, "foreground", metadata).getOrThrow()
                }
                cleanupEnabled = true
                // Reports completion with prepared.size as both the done and the total count.
                progressListener(prepared.size, prepared.size)
                true
            } finally {
                // Staged data is discarded whether or not the upload went through
                withContext(c48.d) { UploadStaging.discard(stagingName) }
            }
            Result.success(uploaded)
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        Result.failure(e)
    } finally {
        // Runs after every return or failure. The stored id is removed before the key store
        // operation is released.
        if (cleanupEnabled) {
            settings.remove(contentId)
        }
        if (cleanupEnabled) {
            withContext(c48.d) { keyStore.releaseOperation(operationIdentity) }
        }
    }
}

/**
 * The body FileUploadGuard runs under its keyed lock: one upload through the content store, with
 * [contentId] as the key its operation id is kept under.
 */
class ContentUploadCoroutine(
    @JvmField val settings: EncryptedSettings,
    @JvmField val contentId: String,
    @JvmField val keyStore: ContentKeyStore,
    @JvmField val request: NetworkConnectionConfig,
    @JvmField val itemPath: ItemPath,
    @JvmField val remoteStorage: RemoteStorage,
    @JvmField val maxSourceSize: Long,
    @JvmField val progressListener: (Long, Long) -> Unit,
    @JvmField val uploadHandler: suspend () -> ByteArray?,
    @JvmField val encryptionPolicy: ContentStatus,
    @JvmField val session: FileEntry3,
) {
    /**
     * map { } drops the Boolean, so a success(false) from the direct path also becomes
     * success(Unit); failures pass through unchanged.
     */
    suspend operator fun invoke(): Result<Unit> =
        uploadContent(
            settings, contentId, keyStore, request, itemPath, remoteStorage, maxSourceSize,
            progressListener, uploadHandler, encryptionPolicy, session,
        ).map { }
}
