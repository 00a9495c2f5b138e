/*
 * Routes content operations for a storage connection through one of two paths: a password location
 * reached through inPasswordLocation, or the keyring content key handed out by withContentKey.
 * Both paths go through onStorage on the IO dispatcher. Per-task cache directories under root hold
 * staged and spooled files. The stages and stagedFiles maps record each file's task id and
 * file-system identity, and all later checks and deletions compare against that identity. Recovery
 * records are kept in the encrypted settings under hashed keys. A single lock guards the closed
 * flag and both maps, and every public operation checks closed before doing storage work.
 */
package unnamed

import java.nio.file.Files
import java.nio.file.LinkOption
import java.nio.file.Path
import java.nio.file.Paths
import java.nio.file.attribute.BasicFileAttributes
import java.security.MessageDigest
import java.util.Arrays
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.CancellationException
import java.util.concurrent.locks.ReentrantLock
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.json.Json
import okio.HashingSource

/**
 * Stages encrypted content in the app cache and runs content operations either
 * with the key from [ContentKeyring] or inside a password location.
 * Failures are returned as [Result.failure]; cancellation is rethrown.
 */
class EncryptedContentStore : ContentKeyStore, AutoCloseable {

    /**
     * Keyring that holds the content keys, indexed by storage key. Its own lock is taken in
     * withContentKey and forget while entries are read or removed.
     */
    @JvmField
    val store: ContentKeyring = ContentKeyring()
    /**
     * Settings store that holds the logical metadata, the spool records and the password-location
     * spool records, each under a key ending in a hashKey digest.
     */
    @JvmField
    val settings: EncryptedSettings = uda.d
    /**
     * The "content-transfers" directory inside the app cache directory; cacheDirFor creates the
     * per-task subdirectories beneath it.
     */
    @JvmField
    val root: CacheFilePath =
        CacheFilePath.resolve(ProfileInstallerHelper.fromString(AppContext.get().cacheDir.absolutePath), "content-transfers")
    /**
     * Builds a StorageClient for a connection config through StorageClientFactory::create.
     */
    val provider: (NetworkConnectionConfig) -> StorageClient = StorageClientFactory::create
    /**
     * Staged cache files mapped to the task id and file identity recorded for them. Reads and
     * writes happen under lock. stageFile, copyStage, removeStage and close all rely on the
     * identity matching the file currently on disk.
     */
    @JvmField
    val stages = LinkedHashMap<CacheFilePath, ConnectorResult>()
    /**
     * Encrypted spool files recorded by registerStaged, with their task id and identity. close
     * clears this map but does not delete these files.
     */
    @JvmField
    val stagedFiles = LinkedHashMap<CacheFilePath, ConnectorResult>()
    /**
     * Guards closed, stages and stagedFiles. Each holder releases it before any suspending or
     * storage work starts.
     */
    @JvmField
    val lock = SnapshotLock(1)
    /**
     * File system used for every cache read, write, delete and discard in this class.
     */
    @JvmField
    val cache = FileSystem2.system
    /**
     * Shared Json instance. It encodes remote refs and key lists for settings keys and decodes the
     * stored metadata and spool records.
     */
    @JvmField
    val json = Json(builderAction = JsonSetup(14))
    /**
     * Set to true only by close, under lock. After that, the operations that check it fail with
     * "Content context is closed".
     */
    @JvmField
    var closed = false

    /** The same encrypted settings, under the name the recovery cleanup reads. */
    @JvmField
    val preferences: EncryptedSettings = settings

    /** The content key store, under the name the password-location bodies read. */
    val credentials: ContentKeyring get() = store

    /**
     * Gives the plaintext size and modification time of an encrypted entry. A password location
     * hands the entry to EntryBlock mode 0 when it is in scope, and returns null when it is not.
     * Otherwise stored metadata is used, but only while it still describes the same remote object.
     * Example: metadata saved with encryptedSize 1056 and encryptedModifiedAt T. If the entry
     * still reports size 1056 and time T, the result is a copy with the stored size (say 1000) and
     * time; a changed size or time gives null.
     */
    override suspend fun resolveLogicalEntry(zt: NetworkConnectionConfig, wo: RemoteFileEntry): Result<RemoteFileEntry?> {
        val json = this.json
        try {
            val options = zt.options
            if (options.passwordLocation != null) {
                if (!isInScopeCheck(zt, wo.itemPath())) {
                    return Result.success(null)
                }
                return Result.success(inPasswordLocation(zt, false, EntryBlock(wo, null, 0)) as RemoteFileEntry?)
            }
            // With no encryption key reference there is no logical view, so the result is null and
            // not a failure.
            if (options.credentials.encryptionKeyRef.isBlank()) {
                return Result.success(null)
            }
            val size = wo.size
            val remote = wo.remoteRef
            // Entries of size zero or less never look up metadata and return null. A non-empty
            // entry also needs a remote ref with a non-blank id.
            if (size > 0L) {
                if (remote == null) {
                    return Result.success(null)
                }
                val remoteId = remote.id
                if (remoteId == null || remoteId.isBlank()) {
                    return Result.success(null)
                }
                // The storage key is part of the settings key and is compared again below, so
                // metadata from another storage is never reused.
                val key = ProfileContractValidator.storageKey(zt)
                // The settings key is hashKey(storageKey + JSON of the remote ref), so any change
                // to the ref gives a different key. A missing record gives null.
                val stored = settings.getString(
                    "auth.storage.content-metadata." +
                        hashKey(key + json.encodeToString(RemoteRef.serializer(), remote)),
                ) ?: return Result.success(null)
                val meta = json.decodeFromString(ContentMetadata.serializer(), stored)
                // Only version 1 records are read. Any other version throws, and the catch below
                // turns that into a failure.
                if (meta.version != 1) {
                    throw IllegalStateException("Unsupported encrypted logical metadata")
                }
                // The stored logical size and time only apply while the remote object is unchanged.
                if (meta.size > 0L && meta.encryptedSize > 0L && meta.storageKey == key && meta.remote == remote &&
                    meta.encryptedModifiedAt == wo.modifiedAt && meta.encryptedSize == wo.size
                ) {
                    return Result.success(wo.copy(modifiedAt = meta.modifiedAt, size = meta.size))
                }
                return Result.success(null)
            }
            return Result.success(null)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Unlike the other path methods, an out-of-scope path comes back unchanged and not as null.
     * In-scope paths are translated inside the location as a write (PathBlock mode 1).
     */
    override suspend fun mapPath(zt: NetworkConnectionConfig, d7b: ItemPath): Result<ItemPath?> {
        try {
            if (!isInScopeCheck(zt, d7b)) {
                return Result.success(d7b)
            }
            return Result.success(inPasswordLocation(zt, true, PathBlock(d7b, null, 1)) as ItemPath?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Out-of-scope paths give null. In-scope paths are removed inside the location through
     * LocationBlock mode 2.
     */
    override suspend fun removeEntry(zt: NetworkConnectionConfig, d7b: ItemPath): Result<Boolean?> {
        try {
            if (!isInScopeCheck(zt, d7b)) {
                return Result.success(null)
            }
            return Result.success(inPasswordLocation(zt, true, LocationBlock(d7b, zt, null, 2)) as Boolean?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Runs SpoolBlock mode 4 on the IO dispatcher and discards its result. Only success or failure
     * reaches the caller.
     */
    override suspend fun prepareSpool(taskId: Long, path: String, name: String): Result<Unit> {
        try {
            withContext(Dispatchers.IO, SpoolBlock(this, path, taskId, name, null, 4).asScopeBlock())
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Picks one of three branches. A password location reports through ContentBlock mode 9. A
     * blank key reference reports "not encrypted" without contacting storage. Otherwise
     * StatusBlock mode 21 reports on the keyring-backed content.
     */
    override suspend fun status(zt: NetworkConnectionConfig): Result<ContentStatus> {
        try {
            val options = zt.options
            val h = options.passwordLocation
            if (h != null) {
                return Result.success(onStorage(zt, ContentBlock(zt, this, h, null, 9)) as ContentStatus)
            }
            if (options.credentials.encryptionKeyRef.isBlank()) {
                return Result.success(ContentStatus(keyId = "", encrypted = false))
            }
            return Result.success(onStorage(zt, StatusBlock(zt, this, null, 21)) as ContentStatus)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Builds the upload plan on the IO dispatcher. The password-location branch and the keyring
     * branch each use a different UploadBlock form, the second with mode 1.
     */
    override suspend fun prepareUpload(
        taskId: Long,
        wo: RemoteFileEntry,
        zt: NetworkConnectionConfig,
        path: String,
        name: String,
    ): Result<UploadPlan?> {
        try {
            val h = zt.options.passwordLocation
            if (h != null) {
                return Result.success(
                    withContext(Dispatchers.IO, UploadBlock(this, taskId, name, zt, path, wo, null)) as UploadPlan?,
                )
            }
            return Result.success(
                withContext(Dispatchers.IO, UploadBlock(this, taskId, name, zt, wo, path, null, 1)) as UploadPlan?,
            )
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Unlocks the password location with the given password. closed is checked under lock, and the
     * lock is released before the storage call. A config without a password location fails. The
     * password array is passed on as is and is not cleared here.
     */
    override suspend fun unlock(zt: NetworkConnectionConfig, password: CharArray): Result<Unit> {
        val lock = this.lock
        try {
            lock.lock()
            try {
                if (closed) {
                    throw IllegalStateException("Content context is closed")
                }
            } finally {
                lock.unlock()
            }
            val h = zt.options.passwordLocation
                ?: throw IllegalStateException("Password location reference is missing")
            // Computed before the storage call, so a config without a valid storage key fails
            // before any network work.
            val key = ProfileContractValidator.storageKey(zt)
            onStorage(zt, UnlockBlock(this, zt, h, password, key, null))
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Commits an upload either inside the password location as a write or directly on storage with
     * the keyring key. Both blocks receive the same task id, file info and path.
     */
    override suspend fun commitUpload(
        zt: NetworkConnectionConfig,
        taskId: Long,
        path: String,
        fv: RemoteFileInfo,
    ): Result<Unit> {
        try {
            val h = zt.options.passwordLocation
            if (h != null) {
                inPasswordLocation(zt, true, CommitInLocationBlock(taskId, null, zt, fv, this, path))
            } else {
                onStorage(zt, CommitBlock(taskId, null, zt, fv, this, path))
            }
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Out-of-scope paths give null. In-scope paths are changed inside the location as a write.
     */
    override suspend fun setFlag(zt: NetworkConnectionConfig, d7b: ItemPath, enabled: Boolean): Result<Boolean?> {
        try {
            if (!isInScopeCheck(zt, d7b)) {
                return Result.success(null)
            }
            return Result.success(inPasswordLocation(zt, true, FlagBlock(d7b, enabled, null)) as Boolean?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Lists an in-scope directory inside the location as a read (write = false); out-of-scope
     * paths give null.
     */
    override suspend fun listEntries(zt: NetworkConnectionConfig, d7b: ItemPath): Result<List<RemoteFileInfo>?> {
        try {
            if (!isInScopeCheck(zt, d7b)) {
                return Result.success(null)
            }
            return Result.success(inPasswordLocation(zt, false, PathBlock(d7b, null, 0)) as List<RemoteFileInfo>?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Both ends outside the location gives null, and both inside moves within the location. A move
     * that crosses the boundary fails. Example: with the location root at /vault, moving /vault/a
     * to /other/b fails.
     */
    override suspend fun move(zt: NetworkConnectionConfig, from: ItemPath, to: ItemPath): Result<Boolean?> {
        try {
            if (!isInScopeCheck(zt, from) && !isInScopeCheck(zt, to)) {
                return Result.success(null)
            }
            if (!isInScopeCheck(zt, from) || !isInScopeCheck(zt, to)) {
                throw IllegalStateException("Moves across password location boundaries require a verified content copy")
            }
            return Result.success(inPasswordLocation(zt, true, LocationBlock(from, to, null, 3)) as Boolean?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Has three outcomes. A password location goes to finishInLocation. A non-blank key reference
     * runs FinishBlock on storage. Otherwise the call succeeds without doing anything.
     */
    override suspend fun finishUpload(
        zt: NetworkConnectionConfig,
        taskId: Long,
        path: String,
        d7b: ItemPath,
    ): Result<Unit> {
        try {
            val options = zt.options
            val h = options.passwordLocation
            if (h != null) {
                finishInLocation(zt, taskId, path, d7b)
            } else if (!options.credentials.encryptionKeyRef.isBlank()) {
                onStorage(zt, FinishBlock(taskId, null, zt, this, d7b, path))
            }
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Creates a password location through ContentBlock mode 8. An existing reference must be
     * version 1, otherwise the call fails before storage is touched.
     */
    override suspend fun createPasswordLocation(zt: NetworkConnectionConfig, password: CharArray): Result<PasswordLocation?> {
        val lock = this.lock
        try {
            lock.lock()
            try {
                if (closed) {
                    throw IllegalStateException("Content context is closed")
                }
            } finally {
                lock.unlock()
            }
            val h = zt.options.passwordLocation
            if (h != null) {
                if (h.version != 1) {
                    throw IllegalArgumentException("Unsupported password location reference")
                }
                if (h.id.isNotEmpty()) {
                    ProfileContractValidator.storageKey(zt)
                }
            }
            return Result.success(onStorage(zt, ContentBlock(zt, this, password, null, 8)) as PasswordLocation?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * For an out-of-scope target, the task's location spool record is checked. If one exists, the
     * call fails, so prepared content cannot be finished outside the location. If there is none,
     * nothing happens. In-scope targets are finished inside the location as a write.
     */
    suspend fun finishInLocation(zt: NetworkConnectionConfig, taskId: Long, path: String, d7b: ItemPath): Any? {
        if (!isInScopeCheck(zt, d7b)) {
            if (loadLocationSpool(zt, taskId, path) != null) {
                throw IllegalStateException("Prepared content cannot leave its password location")
            }
        } else {
            inPasswordLocation(zt, true, FinishInLocationBlock(taskId, null, zt, this, d7b, path))
        }
        return Unit
    }

    /**
     * Runs SpoolPathBlock mode 0 on the IO dispatcher and returns its result as a nullable path
     * string.
     */
    override suspend fun spoolPath(taskId: Long, path: String): Result<String?> {
        try {
            return Result.success(withContext(Dispatchers.IO, SpoolPathBlock(path, this, taskId, null, 0)) as String?)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Accepts a path only if it is directly inside this task's cache directory, its name starts
     * with ".cipher-", and it is an existing regular file (cachedIdentity-style identity present).
     * Example: task 7 accepts root/7/.cipher-x. root/8/.cipher-x or root/7/sub/.cipher-x throw.
     */
    fun encryptedSpoolFile(taskId: Long, path: String): CacheFilePath {
        val po = SecureFiles.parse(path)
        if (po.parent() == cacheDirFor(taskId) && po.name().startsWith(".cipher-") && SecureFiles.fileIdentity(po) != null) {
            return po
        }
        throw IllegalStateException("Encrypted spool is unavailable")
    }

    /**
     * Covers four cases. Location with deep runs StorageBlock mode 24. Location without deep does
     * nothing. No location without deep clears the keyring entry through store.clear(key, false).
     * No location with deep runs ResetBlock mode 21.
     */
    override suspend fun reset(zt: NetworkConnectionConfig, deep: Boolean): Result<Unit> {
        try {
            val h = zt.options.passwordLocation
            if (h != null) {
                if (deep) {
                    onStorage(zt, StorageBlock(zt, this, h, null, 24))
                }
            } else if (!deep) {
                store.clear(ProfileContractValidator.storageKey(zt), false)
            } else {
                onStorage(zt, ResetBlock(this, zt, null, 21))
            }
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Returns the path only when it was registered for this task, still sits in this task's
     * directory, and still has the identity recorded at registration. A file swapped in after
     * registration has a different identity and is rejected. The map is read under lock, and the
     * file checks run after the lock is released.
     */
    fun stageFile(taskId: Long, path: String): CacheFilePath {
        val po = SecureFiles.parse(path)
        val lock = this.lock
        lock.lock()
        val km: ConnectorResult?
        try {
            km = stages[po]
        } finally {
            lock.unlock()
        }
        if (km != null && (km.taskId as Number).toLong() == taskId && po.parent() == cacheDirFor(taskId) &&
            SecureFiles.fileIdentity(po) == km.identity
        ) {
            return po
        }
        throw IllegalStateException("Content stage does not belong to this task and execution session")
    }

    /**
     * Closes the store and cleans up staged files. The maps are marked closed and emptied under
     * lock, and a copy of stages is kept. The store is then closed and the copied stage files are
     * deleted after the lock is released. stagedFiles entries are only forgotten, not deleted.
     */
    override fun close() {
        val map = stages
        val lock = this.lock
        lock.lock()
        val copy: Map<CacheFilePath, ConnectorResult>
        try {
            closed = true
            stagedFiles.clear()
            copy = map.toMap()
            map.clear()
        } finally {
            lock.unlock()
        }
        store.close()
        for ((key, value) in copy) {
            // Only delete the file that was registered, not one that replaced it.
            if (cachedIdentity(key) == value.identity) {
                cache.delete(key, false)
            }
        }
    }

    /**
     * Returns the lowercase hex SHA-256 of a cache file. The file is pulled through an okio
     * HashingSource, which updates the digest as bytes pass. The bytes copied into the 1 MiB array
     * are then dropped. f.check runs before every chunk. If reading failed, errors from closing
     * are added as suppressed to that failure; if reading succeeded, a close error is thrown
     * itself.
     */
    fun hashContent(po: CacheFilePath, f: ActionCallback): String {
        val source = cache.source(po)
        val hashing = HashingSource.sha256(source)
        val buffer = ByteBuffer2()
        var error: Throwable? = null
        try {
            val bs = ByteArray(1048576)
            try {
                var i: Int
                do {
                    f.check()
                    val l = bs.size.toLong()
                    val l1 = 1048576L
                    ResultUtils.checkOffsetAndCount(l, 0, l1)
                    // When the buffer is empty, up to 8192 bytes are pulled through the hashing
                    // source, and -1 at end of file ends the loop. Otherwise the buffered bytes
                    // are moved out into bs.
                    i = if (buffer.size == 0L && hashing.read(8192L, buffer) == -1L) -1 else buffer.read(bs, 0, minOf(l1, buffer.size).toInt())
                } while (i >= 0)
            } finally {
                // The chunk array is zeroed whether the loop ends normally or by exception.
                Arrays.fill(bs, 0, 1048576, 0.toByte())
            }
        } catch (e1: Throwable) {
            error = e1
            try {
                hashing.close()
                buffer.skip(buffer.size)
            } catch (e2: Throwable) {
                e1.addSuppressed(e2)
            }
        }
        if (error == null) {
            try {
                hashing.close()
                buffer.skip(buffer.size)
            } catch (e1: Throwable) {
                error = e1
            }
        }
        error?.let { throw it }
        // The digest is read only after the source closed without error, so a partial read never
        // yields a hash.
        val bs = hashing.hash.toByteArray()
        return ByteArrayHex(Objects.requireNonNull(bs)).hex()
    }

    /**
     * With a password location, only the entry scoped to the location root is removed, under the
     * keyring lock. Without one, the whole keyring entry for the storage key is removed.
     */
    override suspend fun forget(zt: NetworkConnectionConfig): Result<Unit> {
        try {
            val h = zt.options.passwordLocation
            val store = this.store
            if (h != null) {
                val key = ProfileContractValidator.storageKey(zt)
                val scoped = ProfileContractValidator.scopedKey(zt, h.root)
                val storeLock = store.lock
                storeLock.lock()
                try {
                    store.removeScoped(key, scoped)
                } finally {
                    storeLock.unlock()
                }
            } else {
                store.remove(ProfileContractValidator.storageKey(zt))
            }
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Opens a reader for an in-scope entry inside the location as a read (EntryBlock mode 1).
     * Out-of-scope entries give null.
     */
    override suspend fun openReader(zt: NetworkConnectionConfig, wo: RemoteFileEntry): Result<ContentReader?> {
        try {
            if (!isInScopeCheck(zt, wo.itemPath())) {
                return Result.success(null)
            }
            return Result.success(inPasswordLocation(zt, false, EntryBlock(wo, null, 1)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Runs SpoolCleanupJob mode 1 on the IO dispatcher and returns its result as a string.
     */
    override suspend fun taskDirectory(taskId: Long, path: String): Result<String> {
        try {
            return Result.success(withContext(Dispatchers.IO, SpoolCleanupJob(this, taskId, null, 1).asScopeBlock()).toString())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Reports on the storage through InspectBlock. A config without a password location is
     * allowed, but a reference with a version other than 1 fails as UnsupportedFormat.
     */
    override suspend fun inspect(zt: NetworkConnectionConfig): Result<LocationReport?> {
        val lock = this.lock
        try {
            lock.lock()
            try {
                if (closed) {
                    throw IllegalStateException("Content context is closed")
                }
            } finally {
                lock.unlock()
            }
            val h = zt.options.passwordLocation
            if (h != null && h.version != 1) {
                throw StorageException(StorageError.UnsupportedFormat, "Unsupported password location reference")
            }
            return Result.success(onStorage(zt, InspectBlock(zt, this, null)))
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Reads the upload spool record stored under hashKey("taskId|name|path"). Example: task 5,
     * name "a.txt", path "/docs" hashes "5|a.txt|/docs". A record whose version or fields do not
     * match throws an identity error, and a missing record throws an unavailable error.
     */
    fun loadSpool(taskId: Long, path: String, name: String): SpoolRecord {
        val key = "auth.storage.content-spool." + hashKey("$taskId|$name|$path")
        val stored = settings.getString(key)
        if (stored != null) {
            val record = json.decodeFromString(SpoolRecord.serializer(), stored)
            if (record.version == 1 && record.path == path && record.taskId == taskId && record.name == name) {
                return record
            }
            throw IllegalStateException("Encrypted spool identity is invalid")
        }
        throw IllegalStateException("Encrypted upload spool is unavailable")
    }

    /**
     * Runs SpoolCleanupJob mode 0 on the IO dispatcher for the task, and discards its result.
     */
    override suspend fun clearTask(taskId: Long): Result<Unit> {
        try {
            withContext(Dispatchers.IO, SpoolCleanupJob(this, taskId, null, 0).asScopeBlock())
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * With a password location, only in-scope paths are deleted inside it, and others are ignored.
     * Without one and with a key reference, there are two cases. If the keyring has an entry, the
     * manifest is verified and ordinary paths are deleted through DeleteBlock mode 4. If it has
     * none, DefaultDeleteBlock runs. A blank key reference does nothing.
     */
    override suspend fun deleteEntry(zt: NetworkConnectionConfig, d7b: ItemPath): Result<Unit> {
        val store = this.store
        try {
            val options = zt.options
            val h = options.passwordLocation
            if (h != null) {
                if (isInScopeCheck(zt, d7b)) {
                    inPasswordLocation(zt, true, LocationBlock(zt, null))
                }
            } else if (!options.credentials.encryptionKeyRef.isBlank()) {
                val key = ProfileContractValidator.storageKey(zt)
                if (store.has(key)) {
                    if (d7b.path != "/") {
                        val itemPath = d7b.path
                        val fileName = itemPath.substringAfterLast('/')
                        ManifestChecks.verify(store.manifest(key))
                        // Example: "/docs/.examplesync-content.json" gives that file name, so it
                        // falls through to the exception after the manifest check. So does the
                        // path "/".
                        if (fileName != ".examplesync-content.json") {
                            onStorage(zt, DeleteBlock(this, zt, d7b, null, 4))
                            return Result.success(Unit)
                        }
                    }
                    // The root and the classification file are never removed this way.
                    throw IllegalStateException("Authenticated content classification cannot be renamed or deleted as an ordinary object")
                }
                onStorage(zt, DefaultDeleteBlock(2, 23, null))
            }
            return Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * With a password location, the result is false only when no location spool record exists and
     * the reference is not ready; an existing record counts as ready. Without one, the ready flag
     * from status is used, and a status failure becomes this call's failure.
     */
    override suspend fun isReady(zt: NetworkConnectionConfig, taskId: Long, path: String): Result<Boolean> {
        try {
            var ready = true
            if (zt.options.passwordLocation != null) {
                if (loadLocationSpool(zt, taskId, path) == null) {
                    val h = checkNotNull(zt.options.passwordLocation)
                    if (!h.ready) {
                        ready = false
                    }
                }
            } else {
                ready = status(zt).getOrThrow().ready
            }
            return Result.success(ready)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Returns null when nothing is stored. A stored record must decode, be version 1 and match the
     * task, path and current location id. Otherwise any error, including the failed check, is
     * reported as DamagedLocation.
     */
    fun loadLocationSpool(zt: NetworkConnectionConfig, taskId: Long, path: String): LocationSpoolRecord? {
        val stored = this.settings.getString(locationSpoolKey(zt, taskId, path))
        if (stored != null) {
            try {
                val record = json.decodeFromString(LocationSpoolRecord.serializer(), stored)
                check(
                    record.version == 1 && record.taskId == taskId && record.path == path &&
                        record.locationId == zt.options.passwordLocation?.id,
                )
                return record
            } catch (e: Exception) {
                throw StorageException(StorageError.DamagedLocation, "Protected content upload recovery data is invalid")
            }
        }
        return null
    }

    /**
     * Builds the settings key from the location-root scoped key plus the JSON list [taskId, path,
     * storageKey], then hashes it. Example: task 3 and path "/a" encode ["3","/a",key]. Because
     * every field is quoted, a path containing separators cannot be mistaken for another field.
     */
    fun locationSpoolKey(zt: NetworkConnectionConfig, taskId: Long, path: String): String {
        val h = checkNotNull(zt.options.passwordLocation)
        val scoped = ProfileContractValidator.scopedKey(zt, h.root)
        val list = listOf(taskId.toString(), path, ProfileContractValidator.storageKey(zt))
        return "auth.storage.password-location.spool." +
            hashKey(scoped + json.encodeToString(ListSerializer(String.serializer()), list))
    }

    /**
     * Copies po into a new temp file beside po1, chunk by chunk. It stops on cancellation before
     * each chunk and before the move. The temp file is then moved atomically onto po1. If po1 is a
     * registered stage, its recorded identity is replaced with the new file's, so stageFile and
     * removeStage still accept it. The temp file is deleted in all cases.
     */
    fun copyStage(po: CacheFilePath, po1: CacheFilePath, scope: TransferScope) {
        val context = scope.context
        val map = stages
        val lock = this.lock
        val fs = cache
        val parent = checkNotNull(po1.parent())
        val temp = SecureFiles.createTempFile(parent, ".examplesync-plain-")
        // The temporary plain copy is always removed, whether the copy succeeds or not.
        try {
            val source = fs.source(po)
            val buffer = ByteBuffer2()
            var error: Throwable? = null
            try {
                val sink = BufferedSinkImpl(fs.sink(temp))
                var sinkError: Throwable? = null
                try {
                    val bs = ByteArray(1048576)
                    try {
                        while (true) {
                            context.ensureActive()
                            val l = bs.size.toLong()
                            val l1 = 1048576L
                            ResultUtils.checkOffsetAndCount(l, 0, l1)
                            // The same pull pattern as hashContent. An empty buffer is refilled
                            // with up to 8192 bytes, and -1 at end of file stops the copy.
                            val i = if (buffer.size == 0L && source.read(8192L, buffer) == -1L) {
                                -1
                            } else {
                                buffer.read(bs, 0, minOf(l1, buffer.size).toInt())
                            }
                            if (i < 0) {
                                break
                            }
                            sink.write(i, bs)
                        }
                    } finally {
                        Arrays.fill(bs, 0, 1048576, 0.toByte())
                    }
                } catch (e1: Throwable) {
                    sinkError = e1
                    try {
                        sink.close()
                    } catch (e2: Throwable) {
                        e1.addSuppressed(e2)
                    }
                }
                if (sinkError == null) {
                    sink.close()
                }
                sinkError?.let { throw it }
            } catch (e1: Throwable) {
                error = e1
                try {
                    source.close()
                    buffer.skip(buffer.size)
                } catch (e2: Throwable) {
                    e1.addSuppressed(e2)
                }
            }
            if (error == null) {
                try {
                    source.close()
                    buffer.skip(buffer.size)
                } catch (e1: Throwable) {
                    error = e1
                }
            }
            error?.let { throw it }
            // Checked again so a cancelled copy never replaces the destination.
            context.ensureActive()
            SecureFiles.atomicMove(temp, po1)
            lock.lock()
            try {
                // The move puts a different file at po1, so the old identity would no longer
                // match. Only paths already registered are updated; the task id is kept.
                val km = map[po1]
                if (km != null) {
                    val taskId = km.taskId
                    val identity = checkNotNull(SecureFiles.fileIdentity(po1))
                    map[po1] = ConnectorResult(taskId, identity)
                }
            } finally {
                lock.unlock()
            }
        } finally {
            fs.delete(temp, false)
        }
    }

    /**
     * Records an encrypted spool file for a task. The file must already exist as a regular file,
     * sit directly in the task's directory and have a ".cipher-" name. A closed context rejects
     * the registration. Registering the same path again overwrites the earlier task id and
     * identity.
     */
    fun registerStaged(
        id: Long,
        po: CacheFilePath,
    ) {
        val identity = cachedIdentity(po)
        if (identity != null) {
            if (po.parent() == cacheDirFor(id) && po.name().startsWith(".cipher-")) {
                val lock = this.lock
                lock.lock()
                try {
                    if (closed) {
                        throw IllegalStateException("Content context is closed")
                    }
                    stagedFiles[po] = ConnectorResult(id, identity)
                } finally {
                    lock.unlock()
                }
                return
            }
            throw IllegalStateException("Invalid encrypted staging path")
        }
        throw IllegalStateException("Encrypted spool is unavailable")
    }

    /**
     * Downloads the remote file into a private ".verify-" temp file in the task directory and
     * returns its SHA-256 hex. Directories, links and negative sizes are rejected first. Any
     * failure discards the temp file, and success deletes it.
     */
    suspend fun verifyAndHash(
        client: StorageClient,
        path: ItemPath,
        taskId: Long,
    ): String {
        val fs = cache
        val info = client.stat(path).getOrThrow()
        if (info.isDirectory || info.isLink || info.size < 0L) {
            throw IllegalStateException("Content target is not an ordinary file")
        }
        val po = SecureFiles.createTempFile(cacheDirFor(taskId), ".verify-")
        SecureFiles.restrictAccess(po)
        val hash: String
        try {
            val localPath = po.bytes.utf8()
            val downloaded = client.download(info.size, ProgressCallback(0.toByte(), 22), path, localPath).getOrThrow()
            // A false download result is treated as a failure, not as an empty file.
            if (!downloaded) {
                throw IllegalStateException("Could not verify current remote content")
            }
            val context = coroutineContext
            hash = hashContent(po, ContextCheck(0, context))
        } catch (e: Throwable) {
            fs.discard(po)
            throw e
        }
        fs.delete(po, false)
        return hash
    }

    /**
     * Runs the verification on the IO dispatcher, using UploadBlock mode 2 for a password location
     * and VerifyBlock otherwise. The result is read as a Boolean.
     */
    override suspend fun verifyUpload(
        taskId: Long,
        wo: RemoteFileEntry,
        zt: NetworkConnectionConfig,
        path: String,
        name: String,
    ): Result<Boolean> {
        try {
            val h = zt.options.passwordLocation
            val verified = if (h != null) {
                withContext(Dispatchers.IO, UploadBlock(this, taskId, path, zt, wo, name, null, 2))
            } else {
                withContext(Dispatchers.IO, VerifyBlock(this, taskId, path, zt, name, wo, null))
            }
            return Result.success(verified as Boolean)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Result.failure(e)
        }
    }

    /**
     * Forgets the stage under lock, then deletes the file only if its identity still matches the
     * recorded one. A file that replaced the stage, or an unregistered path, is left alone.
     */
    fun removeStage(po: CacheFilePath) {
        val lock = this.lock
        lock.lock()
        val km: ConnectorResult?
        try {
            km = stages.remove(po)
        } finally {
            lock.unlock()
        }
        if (km != null) {
            if (cachedIdentity(po) == km.identity) {
                cache.delete(po, false)
            }
        }
    }

    /** The same as [removeStage], under the name the recovery cleanup calls. */
    fun unstage(po: CacheFilePath) = removeStage(po)

    /** The same as [cacheDirFor], under the name the input staging calls. */
    fun taskDirectory(taskId: Long): CacheFilePath = cacheDirFor(taskId)

    /**
     * Returns the file key of a regular file as a string, without following links (commonly device
     * plus inode on Unix file systems). Missing files, directories and symlinks give null. A
     * regular file without a file key throws.
     */
    private fun cachedIdentity(po: CacheFilePath): String? {
        val path: Path = Paths.get(po.bytes.utf8())
        if (Files.isRegularFile(path, LinkOption.NOFOLLOW_LINKS)) {
            val fileKey = Files.readAttributes(path, BasicFileAttributes::class.java, LinkOption.NOFOLLOW_LINKS).fileKey()
            return fileKey?.toString() ?: throw IllegalStateException("Content cache file identity is unavailable")
        }
        return null
    }

    /**
     * Creates the root and root/<taskId> as needed on every call, and returns the task directory.
     * Example: task 42 gives …/content-transfers/42.
     */
    fun cacheDirFor(l: Long): CacheFilePath {
        val po = SecureFiles.parse(root.bytes.utf8())
        SecureFiles.createDirectories(po)
        val po1 = CacheFilePath.resolve(po, l.toString())
        SecureFiles.createDirectories(po1)
        return po1
    }

    /**
     * Reads and decodes the wrapped content key under the keyring lock, and requires exactly 32
     * bytes. It then runs the block with a session built from the client, storage key, manifest
     * and key. The manifest is read after the lock is released.
     */
    suspend fun withContentKey(
        zt: NetworkConnectionConfig,
        client: StorageClient,
        block: suspend (ContentSession) -> Any?,
    ): Any? {
        val key = ProfileContractValidator.storageKey(zt)
        val store = this.store
        val storeLock = store.lock
        storeLock.lock()
        val contentKey: ByteArray
        try {
            val entry = store.entry(key)
            contentKey = KeyCodec.DEFAULT.decode(entry.wrappedKey)
            if (contentKey.size != 32) {
                throw IllegalArgumentException("Invalid content key")
            }
        } finally {
            storeLock.unlock()
        }
        // The key bytes are wiped once the block is done with them.
        try {
            return block(ContentSession(client, key, store.manifest(key), contentKey))
        } finally {
            contentKey.fill(0)
        }
    }

    /**
     * Checks closed under lock. It then runs the action through LocationSessionBlock, with the
     * write flag, location reference and storage key. A config without a password location fails
     * at checkNotNull.
     */
    suspend fun inPasswordLocation(zt: NetworkConnectionConfig, write: Boolean, action: LocationAction): Any? {
        val lock = this.lock
        lock.lock()
        try {
            if (closed) {
                throw IllegalStateException("Content context is closed")
            }
        } finally {
            lock.unlock()
        }
        val h = checkNotNull(zt.options.passwordLocation)
        val key = ProfileContractValidator.storageKey(zt)
        return onStorage(zt, LocationSessionBlock(write, zt, this, h, key, action, null))
    }

    /**
     * Every storage operation goes through here. It runs on the IO dispatcher, with StorageBlock
     * mode 25 wrapping the caller's block.
     */
    suspend fun onStorage(zt: NetworkConnectionConfig, block: suspend (ContentSession) -> Any?): Any? =
        withContext(Dispatchers.IO, StorageBlock(this, zt, block, null, 25))

    companion object {
        // The UTF-8 bytes of the fixed marker string, set once when the companion is initialised.
        @JvmField
        val MAGIC: ByteArray

        init {
            LinkedHashMap<Any, Any>()
            ReentrantLock()
            MAGIC = "EXSYNENC".encodeToByteArray()
        }

        // Hex of CryptoUtil.digest over the UTF-8 bytes. It turns composite identifiers into
        // fixed-form suffixes for settings keys.
        @JvmStatic
        fun hashKey(s: String): String = ByteStrings.of(CryptoUtil.digest(s.encodeToByteArray())).hex()

        /** The same as hashKey. */
        @JvmStatic
        fun keyDigest(s: String): String = hashKey(s)

        /** The same as hashKey. */
        @JvmStatic
        fun key(s: String): String = hashKey(s)

        @JvmStatic
        fun isInScopeCheck(zt: NetworkConnectionConfig, d7b: ItemPath): Boolean {
            val h = zt.options.passwordLocation ?: return false
            val locationRoot = h.root
            ProfileContractValidator.storageKey(zt)
            val remote = d7b.remote
            val path = d7b.path
            val locationId = remote?.location?.id
            if (locationId != h.id) {
                val trimmed = locationRoot.path.trimEnd('/')
                if (path != (if (trimmed.isEmpty()) "/" else trimmed) &&
                    !Hashing.isWithin(locationRoot.path.trimEnd('/'), "/", path, false)
                ) {
                    return false
                }
            }
            return true
        }

        /**
         * The same as [accountScopedKey]: the owner that password-location keys are stored for, which
         * changes when the storage's account authorization does.
         */
        @JvmStatic
        fun authorizationKey(zt: NetworkConnectionConfig, d7b: ItemPath): String = accountScopedKey(zt, d7b)

        @JvmStatic
        fun accountScopedKey(zt: NetworkConnectionConfig, d7b: ItemPath): String {
            val scoped = ProfileContractValidator.scopedKey(zt, d7b)
            // These providers keep a per-account generation that is mixed into the key.
            val contains = setOf("GoogleDrive", "Dropbox", "Nextcloud", "Seafile").contains(zt.providerType)
            var generation = ""
            if (contains) {
                val accountId = zt.options.credentials.accountId
                if (Regex("[A-Za-z0-9_-]{16,64}").matches(accountId)) {
                    val authStore = AuthStorage.store
                    authStore.checkAccount(accountId)
                    val stored = authStore.settings.getString("auth.storage.account-generation.$accountId")
                    if (stored != null) {
                        generation = stored
                    }
                }
            }
            return "$scoped|$generation"
        }
    }
}
