package unnamed

import java.io.File
import java.io.FileInputStream
import java.io.FilterInputStream
import java.util.UUID
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext
import kotlin.io.encoding.Base64
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonBuilder
import okio.Path.Companion.toOkioPath
import okio.blackholeSink
import okio.buffer
import okio.source

/*
 * The operation bodies of EncryptedContentStore: each runs on the IO dispatcher against the
 * storage of a network entry (a ContentSession over the client StorageClientFactory builds),
 * either with the entry's content key or inside its password location with the location key.
 */

/** The storage's reference to a remote object, as the content metadata records it. */
typealias RemoteRef = StorageReference

/** An operation run inside a password location: it gets the session holding the location key. */
typealias LocationAction = suspend (ContentSession) -> Any?

/** The settings of the network entry a password location is set up for. */
typealias StorageTarget = NetworkConnectionConfig

/** Why a password-location operation was refused. */
typealias StorageErrorKind = StorageStatus

/** A storage that can hold a password location: every network file store can. */
typealias PasswordCapableBackend = RemoteStorage

/** The name of the sealed location key record at the root of a password location. */
const val LOCATION_RECORD_NAME = ".examplesync-location.json"

/** Names of the content store's own files, which listings of a password location leave out. */
const val CONTENT_FILE_PREFIX = ".examplesync-"

/**
 * The storage of a network entry together with the key an operation works with: the storage key
 * the entry's records are filed under, the content key record (the manifest) when the content key
 * is used, and the key bytes (content key or password-location key). Storage calls go to [client].
 */
class ContentSession(
    @JvmField val client: StorageClient,
    @JvmField val key: String,
    @JvmField val manifest: ContentKeyRecord?,
    @JvmField val contentKey: ByteArray?,
) : RemoteStorage by client {

    /** The key bytes; operations that encrypt or decrypt run only in sessions that have them. */
    fun requireKey(): ByteArray = contentKey ?: throw StorageException(StorageStatus.Locked, "Content key is unavailable")

    /** The location string the content files are bound to: the storage key. */
    val location: String get() = key
}

/** The coroutine context a staged copy checks for cancellation. */
class TransferScope(@JvmField val context: CoroutineContext)

/** Checks of the content key record before content is changed. */
object ManifestChecks {
    /** Only a version 2 record with encryption enabled lets content be changed. */
    @JvmStatic
    fun verify(record: ContentKeyRecord?) {
        if (record == null) {
            throw IllegalStateException("Content key is unavailable; import recovery material")
        }
        if (record.version != 2) {
            throw IllegalArgumentException("Unsupported content key format")
        }
        if (!record.encryptionEnabled) {
            throw IllegalStateException("Content encryption is disabled")
        }
    }
}

/** The storage accounts' settings, where the per-account authorization generation is kept. */
object AuthStorage {
    @JvmStatic
    val store: AuthStorage get() = this

    val settings: EncryptedSettings get() = uda.d

    /** Account ids are 16 to 64 letters, digits, '_' or '-', as the account store files them. */
    fun checkAccount(accountId: String) {
        require(Regex("[A-Za-z0-9_-]{16,64}").matches(accountId)) { "Invalid storage account reference" }
    }
}

/** The Json settings of the content store's records, by kind. */
class JsonSetup(private val kind: Int) : (JsonBuilder) -> Unit {
    override fun invoke(builder: JsonBuilder) {
        when (kind) {
            // Kind 14: the content store's records: versions and defaults are written out, and
            // records from a later release with more fields still read.
            14 -> {
                builder.ignoreUnknownKeys = true
                builder.encodeDefaults = true
            }
            else -> throw IllegalArgumentException("No Json settings of kind $kind")
        }
    }
}

/**
 * The logical size and time of an encrypted remote object, recorded when its upload is committed:
 * valid while the object under [remote] still has [encryptedSize] and [encryptedModifiedAt].
 */
@Serializable
data class ContentMetadata(
    val version: Int = 1,
    val storageKey: String,
    @Serializable(with = StorageReferenceSerializer::class) val remote: RemoteRef,
    val size: Long,
    val modifiedAt: Long,
    val encryptedSize: Long,
    val encryptedModifiedAt: Long,
)

/** What inspecting a password location found. */
data class LocationInspection(
    @JvmField val root: ItemPath,
    @JvmField val keyId: String,
    @JvmField val sealed: Boolean,
    @JvmField val unlocked: Boolean,
    @JvmField val entries: Int,
)

/** The sealed key of a password location as stored at its root. */
@Serializable
data class SealedLocationKey(
    val version: Int = 1,
    val keyId: String,
    val label: String = "",
    val iterations: Int,
    val salt: String,
    val nonce: String,
    val wrappedKey: String,
)

/** The result of sealing a new location key: its id and the key bytes (to be wiped by the caller). */
class SealedKey(@JvmField val keyId: String, @JvmField val bytes: ByteArray)

// ---- member names the store and its bodies read

/** The storage reference of an entry, as the content metadata is keyed. */
val FileSimpleInfo.remoteRef: StorageReference? get() = storageReference

/** The entry with its logical time and size. */
fun FileSimpleInfo.copy(modifiedAt: Long, size: Long): FileSimpleInfo = copy(updatedDate = modifiedAt, size = size)

/** The storage's reference of the item a path points to. */
val ItemPath.remote: StorageReference? get() = storageReference

/** The classification of the content a reference points to: its password location. */
val StorageReference.location: DirectoryClassification? get() = content

/** The password location the content belongs to. */
val DirectoryClassification.id: String get() = path

/** The account settings of a network entry: its cloud drive details. */
val RequestParams.credentials: CloudDriveExtras get() = extras

/** Whether the entry may be written, as the password-location setup checks. */
val RequestParams.access: CloudDriveExtras get() = extras

/**
 * The reference the entry's content key is filed under: the cloud connection id (blank for
 * entries without a stable connection, whose content is not encrypted with a content key).
 */
val CloudDriveExtras.encryptionKeyRef: String get() = connectionId

/** The stable identity of a network entry's connection, which its content keys are filed under. */
class ConnectionIdentity(
    @JvmField val provider: String,
    @JvmField val stableId: String,
    @JvmField val account: String,
    @JvmField val endpoint: String,
)

/** The provider is the entry's cloud library, the stable id its connection, the endpoint its root. */
val RequestParams.identity: ConnectionIdentity
    get() = ConnectionIdentity(extras.libraryId, extras.connectionId, extras.accountId, extras.rootId)

/** The user of a network entry, as its keys name it. */
val NetworkConnectionConfig.id: String get() = username

/** The root folder of a network entry, as its keys name it. */
val NetworkConnectionConfig.name: String get() = rootPath

/** The same entry with other options. */
fun NetworkConnectionConfig.copy(options: RequestParams): NetworkConnectionConfig =
    NetworkConnectionConfig(protocol, host, username, password, rootPath, options, networkConnectionExtra)

/** The same options with another password location. */
fun RequestParams.copy(passwordLocation: PasswordLocation?): RequestParams = copy(resolved = passwordLocation)

val StorageCapabilities.writable: Boolean get() = canWrite

val StorageCapabilities.readable: Boolean get() = canRead

/** The root the storage starts at. */
fun RemoteStorage.defaultRoot(): ItemPath = getRootItem()

/** The name the spool was recorded under (prepareUpload's name). */
val Spool.name: String get() = entryId

val PasswordSpool.taskId: Long get() = taskKey

/** The password location the spool was prepared in. */
val PasswordSpool.locationId: String get() = vaultId

/** The content key record of [key], read under the store's lock. */
fun ContentKeyring.manifest(key: String): ContentKeyRecord? {
    lock.lock()
    try {
        return if (hasContentKey(key)) loadContentRecord(key) else null
    } finally {
        lock.unlock()
    }
}

/** Deletes a temporary file on a failure path; a failure of the delete itself does not hide the first one. */
fun okio.FileSystem.discard(path: CacheFilePath) {
    try {
        delete(path, false)
    } catch (e: Exception) {
    }
}

/** A progress listener for transfers nobody watches (verification downloads, key records). */
object SilentProgress : SuspendBiFunction {
    override fun invoke(p1: Any?, p2: Any?): Any? = Unit
}

/** The progress listener of the content store's own transfers, which report to nobody. */
@Suppress("UNUSED_PARAMETER")
fun ProgressCallback(marker: Byte, kind: Int): SuspendBiFunction = SilentProgress

/** Checks a password-location root: absolute, without control characters or relative segments. */
fun checkRootPath(path: String) {
    require(path.startsWith('/')) { "Password location requires an absolute root" }
    require(path.none { Character.isISOControl(it) }) { "Invalid password location root" }
    require(path.split('/').none { it == "." || it == ".." }) { "Invalid password location root" }
}

/**
 * The status of a password location: its key id, whether its key is unlocked, whether the storage
 * lets it be read and written, and whether a sealed key is recorded on this device.
 */
@Suppress("UNUSED_PARAMETER")
fun PasswordStatus(
    targetId: String,
    keyId: String,
    unlocked: Boolean,
    requiresRecovery: Boolean,
    readable: Boolean,
    hasStoredKey: Boolean,
    writable: Boolean,
    mask: Int,
): ContentStatus = ContentStatus(
    keyId = keyId,
    encrypted = true,
    ready = unlocked && readable,
    requiresPassword = !unlocked,
    unlocked = unlocked,
)

// ---- local files and transfers

/** A temporary local file for content in transit, in the store's private cache. */
private fun transitFile(prefix: String): File {
    val dir = File(AppContext.get().cacheDir, "content-transfers")
    dir.mkdirs()
    return File.createTempFile(prefix, null, dir)
}

/** Writes [bytes] to the remote file [target]. */
suspend fun RemoteStorage.putBytes(target: ItemPath, bytes: ByteArray) {
    val file = transitFile(".record-")
    try {
        file.writeBytes(bytes)
        if (!streamUploadSized(bytes.size.toLong(), SilentProgress, target, file.absolutePath).getOrThrow()) {
            throw IllegalStateException("Could not write ${target.path}")
        }
    } finally {
        file.delete()
    }
}

/** Reads the remote file [source], or null when it does not exist. */
suspend fun RemoteStorage.getBytesOrNull(source: ItemPath): ByteArray? {
    val info = getItemAsync(source).getOrNull() ?: return null
    if (info.isDirectory) {
        return null
    }
    val file = transitFile(".record-")
    try {
        if (!download(info.size, SilentProgress, source, file.absolutePath).getOrThrow()) {
            throw IllegalStateException("Could not read ${source.path}")
        }
        return file.readBytes()
    } finally {
        file.delete()
    }
}

/** Downloads the encrypted object [item] and decrypts it into [target]; returns the plain size. */
suspend fun ContentSession.decryptInto(item: ItemPath, target: File?): Long {
    val info = getItemAsync(item).getOrThrow()
    if (info.isDirectory) {
        throw IllegalStateException("Content target is not an ordinary file")
    }
    val cipher = transitFile(".cipher-read-")
    try {
        if (!download(info.size, SilentProgress, item, cipher.absolutePath).getOrThrow()) {
            throw IllegalStateException("Could not read encrypted content")
        }
        val check = ContextCheck(0, coroutineContext)
        if (target != null) {
            // The plain copy is published only once it is fully decrypted and authenticated.
            cipher.source().buffer().use { input ->
                FileCipher.`decryptFolder$folder_span_app_release`(input, target.toOkioPath(), requireKey(), location, check)
            }
            return target.length()
        }
        var total = 0L
        // Counts the plain bytes on their way out.
        val counting = object : okio.ForwardingSink(blackholeSink()) {
            override fun write(source: okio.Buffer, byteCount: Long) {
                total += byteCount
                super.write(source, byteCount)
            }
        }.buffer()
        counting.use { sink ->
            cipher.source().buffer().use { input ->
                FileCipher.`decryptStream$folder_span_app_release`(input, sink, requireKey(), location, check)
            }
        }
        return total
    } finally {
        cipher.delete()
    }
}

/** Encrypts the local file [plain] into [cipher] with the session's key, bound to its location. */
fun encryptFile(plain: CacheFilePath, cipher: CacheFilePath, key: ByteArray, location: String, check: ActionCallback) {
    val fs = FileSystem2.system
    fs.source(plain).buffer().use { input ->
        fs.sink(cipher).buffer().use { output ->
            ContentCipher.encrypt(input, output, key, location, check)
        }
    }
}

/** The encrypted spool of the staged input [path] of a task: one per input, beside it. */
fun EncryptedContentStore.cipherFileFor(taskId: Long, path: String): CacheFilePath =
    CacheFilePath.resolve(cacheDirFor(taskId), ".cipher-" + EncryptedContentStore.hashKey("$taskId|$path").take(32))

/** The store's key sealing for password locations. */
val EncryptedContentStore.cipher: LocationCipher get() = LocationCipher

/**
 * Seals and opens password-location keys: the key is wrapped with AES-256-GCM under a key derived
 * from the password with PBKDF2-HMAC-SHA256, bound to the location's key id.
 */
object LocationCipher {
    const val ITERATIONS = 210000

    fun deriveKey(password: CharArray, salt: ByteArray, iterations: Int): ByteArray {
        val spec = PBEKeySpec(password, salt, iterations, 256)
        try {
            return SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256").generateSecret(spec).encoded
        } finally {
            spec.clearPassword()
        }
    }

    fun associatedData(keyId: String): ByteArray = "examplesync-location-v1|$keyId".encodeToByteArray()

    fun randomBytes(size: Int): ByteArray = ByteArray(size).also { ContentCipher.random.nextBytes(it) }

    /** The location key sealed in [record], opened with [password]; a wrong password fails. */
    fun open(record: SealedLocationKey, password: CharArray): ByteArray {
        if (record.version != 1) {
            throw StorageException(StorageStatus.UnsupportedFormat, "Unsupported password location key record")
        }
        val kek = deriveKey(password, Base64.decode(record.salt), record.iterations)
        try {
            return ContentCipher.process(false, kek, Base64.decode(record.nonce), associatedData(record.keyId), Base64.decode(record.wrappedKey))
        } catch (e: Exception) {
            throw StorageException(StorageStatus.UnlockFailed, "The content password is not correct")
        } finally {
            kek.fill(0)
        }
    }
}

/** Sets up the key of a new password location at [root] of [storage] under a password. */
class PasswordSealer(
    private val storage: RemoteStorage,
    private val root: ItemPath,
    private val cipher: LocationCipher,
    private val authKey: String,
) {
    /**
     * A fresh 32-byte location key sealed under [password] and written to the root; an existing
     * sealed key there is not replaced.
     */
    suspend fun seal(password: CharArray, label: String): SealedKey {
        require(authKey.isNotBlank()) { "Invalid password authorization owner" }
        val recordPath = ItemPath(childPath(root.path, LOCATION_RECORD_NAME), null)
        if (storage.getItemAsync(recordPath).isSuccess) {
            throw StorageException(StorageStatus.InitializationConflict, "This folder already holds a password location")
        }
        val keyId = ByteStrings.of(cipher.randomBytes(16)).hex()
        val key = cipher.randomBytes(32)
        try {
            val salt = cipher.randomBytes(16)
            val nonce = cipher.randomBytes(12)
            val kek = cipher.deriveKey(password, salt, LocationCipher.ITERATIONS)
            val wrapped = try {
                ContentCipher.process(true, kek, nonce, cipher.associatedData(keyId), key)
            } finally {
                kek.fill(0)
            }
            val record = SealedLocationKey(1, keyId, label, LocationCipher.ITERATIONS, Base64.encode(salt), Base64.encode(nonce), Base64.encode(wrapped))
            storage.createEntry(root)
            storage.putBytes(recordPath, sealedJson.encodeToString(SealedLocationKey.serializer(), record).encodeToByteArray())
            return SealedKey(keyId, key)
        } catch (e: Throwable) {
            key.fill(0)
            throw e
        }
    }
}

private val sealedJson = kotlinx.serialization.json.Json(builderAction = JsonSetup(14))

/** [name] inside the folder [parent]. */
fun childPath(parent: String, name: String): String = parent.trimEnd('/') + "/" + name

/** Reads the sealed key record of the location at [root], or null when there is none. */
suspend fun RemoteStorage.readSealedKey(root: ItemPath): SealedLocationKey? {
    val bytes = getBytesOrNull(ItemPath(childPath(root.path, LOCATION_RECORD_NAME), null)) ?: return null
    return try {
        sealedJson.decodeFromString(SealedLocationKey.serializer(), bytes.decodeToString())
    } catch (e: Exception) {
        throw StorageException(StorageStatus.DamagedLocation, "Password location key record is damaged")
    }
}

/** Refuses content changes on storage the account may not write. */
fun RemoteStorage.requireWritable() {
    if (!capabilities.canWrite) {
        throw StorageException(StorageStatus.ReadOnly, "This location is read-only")
    }
}

// ---- bodies run with the storage of an entry (EncryptedContentStore.onStorage)

/**
 * Kind 25: opens the storage of the entry, runs the block with it and releases the storage.
 * Kind 24: the deep reset of a password location: its unlocked keys and the key record kept on
 * this device are removed (the sealed key on the storage stays, so the password still opens it).
 */
class StorageBlock private constructor(
    private val kind: Int,
    private val store: EncryptedContentStore,
    private val zt: NetworkConnectionConfig,
    private val block: (suspend (ContentSession) -> Any?)?,
    private val location: PasswordLocation?,
) : suspend (Any?) -> Any? {

    constructor(store: EncryptedContentStore, zt: NetworkConnectionConfig, block: suspend (ContentSession) -> Any?, completion: Any?, kind: Int) :
        this(kind, store, zt, block, null)

    constructor(zt: NetworkConnectionConfig, store: EncryptedContentStore, location: PasswordLocation, completion: Any?, kind: Int) :
        this(kind, store, zt, null, location)

    override suspend fun invoke(input: Any?): Any? = when (kind) {
        25 -> {
            val client = store.provider(zt)
            try {
                block!!(ContentSession(client, "", null, null))
            } finally {
                client.close2()
            }
        }
        24 -> {
            val h = location!!
            val key = ProfileContractValidator.storageKey(zt)
            val scoped = ProfileContractValidator.scopedKey(zt, h.root)
            val credentials = store.credentials
            val storageKey = ContentKeyring.contentStorageKey(key)
            credentials.lock.lock()
            try {
                credentials.wipePasswordLocations(key, scoped)
                credentials.settings.remove("auth.storage.password-location.key." + storageKey.substringAfterLast('.'))
            } finally {
                credentials.lock.unlock()
            }
            Unit
        }
        else -> throw IllegalArgumentException("Unknown storage block kind $kind")
    }
}

/** The content status of an entry whose content is encrypted with its content key. */
class StatusBlock(
    private val zt: NetworkConnectionConfig,
    private val store: EncryptedContentStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        val key = ProfileContractValidator.storageKey(zt)
        val credentials = store.store
        if (!credentials.has(key)) {
            return ContentStatus(keyId = "", encrypted = false)
        }
        val state = credentials.getContentState(key)
        val enabled = state.first as Boolean
        val unlocked = state.second as Boolean
        val readable = session.capabilities.canRead
        return ContentStatus(
            keyId = EncryptedContentStore.hashKey(key),
            encrypted = enabled,
            ready = readable && (!enabled || unlocked),
            requiresPassword = false,
            unlocked = unlocked,
        )
    }
}

/** The deep reset of an entry's content key: the unlocked key and its record on this device are removed. */
class ResetBlock(
    private val store: EncryptedContentStore,
    private val zt: NetworkConnectionConfig,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val key = ProfileContractValidator.storageKey(zt)
        val credentials = store.store
        credentials.lock.lock()
        try {
            credentials.lockContent(key)
            credentials.settings.remove(ContentKeyring.contentStorageKey(key))
        } finally {
            credentials.lock.unlock()
        }
        return Unit
    }
}

/** Opens a password location with its password: the sealed key is read from the root and kept unlocked. */
class UnlockBlock(
    private val store: EncryptedContentStore,
    private val zt: NetworkConnectionConfig,
    private val location: PasswordLocation,
    private val password: CharArray,
    private val key: String,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        val record = session.readSealedKey(location.root)
            ?: throw StorageException(StorageStatus.Unavailable, "Password location key is missing from the storage")
        if (record.keyId != location.id) {
            throw StorageException(StorageStatus.DamagedLocation, "Password location key does not belong to this location")
        }
        val locationKey = store.cipher.open(record, password)
        try {
            val authKey = EncryptedContentStore.authorizationKey(zt, location.root)
            store.credentials.savePassword(key, authKey, locationKey, ProfileContractValidator.scopedKey(zt, location.root))
        } finally {
            locationKey.fill(0)
        }
        return Unit
    }
}

/** Runs a password-location operation with the location's unlocked key. */
class LocationSessionBlock(
    private val write: Boolean,
    private val zt: NetworkConnectionConfig,
    private val store: EncryptedContentStore,
    private val location: PasswordLocation,
    private val key: String,
    private val action: LocationAction,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        if (write) {
            session.requireWritable()
        }
        val authKey = EncryptedContentStore.authorizationKey(zt, location.root)
        val locationKey = store.credentials.getPasswordLocationKey(key, authKey)
        try {
            return action(ContentSession(session.client, key, null, locationKey))
        } finally {
            locationKey.fill(0)
        }
    }
}

/** What inspecting an entry finds: for a password location, its sealed key, lock state and entries. */
class InspectBlock(
    private val zt: NetworkConnectionConfig,
    private val store: EncryptedContentStore,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        val h = zt.options.passwordLocation ?: return null
        val sealed = session.readSealedKey(h.root)
        val key = ProfileContractValidator.storageKey(zt)
        val authKey = EncryptedContentStore.authorizationKey(zt, h.root)
        val credentials = store.credentials
        credentials.lock.lock()
        val unlocked = try {
            credentials.passwords.containsKey(kotlin.Pair(key, authKey))
        } finally {
            credentials.lock.unlock()
        }
        val entries = session.listDirectoryAsync(h.root, "", "").getOrNull()
            ?.count { !it.name.startsWith(CONTENT_FILE_PREFIX) } ?: 0
        return LocationInspection(h.root, h.id, sealed != null && sealed.keyId == h.id, unlocked, entries)
    }
}

/** Before an ordinary delete in content-key storage: the object's content metadata is dropped. */
class DeleteBlock(
    private val store: EncryptedContentStore,
    private val zt: NetworkConnectionConfig,
    private val d7b: ItemPath,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        session.requireWritable()
        val reference = d7b.remote ?: session.getItemAsync(d7b).getOrNull()?.reference
        if (reference != null) {
            val key = ProfileContractValidator.storageKey(zt)
            store.settings.remove(
                "auth.storage.content-metadata." +
                    EncryptedContentStore.hashKey(key + store.json.encodeToString(RemoteRef.serializer(), reference)),
            )
        }
        return Unit
    }
}

/** Before an ordinary delete where no content key is stored: the storage must allow deletes. */
class DefaultDeleteBlock(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") kind: Int,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        if (!session.capabilities.canDelete) {
            throw StorageException(StorageStatus.ReadOnly, "This location is read-only")
        }
        return Unit
    }
}

/** Records the content metadata of an upload committed with the content key. */
class CommitBlock(
    private val taskId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val zt: NetworkConnectionConfig,
    private val fv: RemoteFileInfo,
    private val store: EncryptedContentStore,
    private val path: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val key = ProfileContractValidator.storageKey(zt)
        val (spoolKey, spool) = store.findSpool(taskId, path)
            ?: throw IllegalStateException("Encrypted upload spool is unavailable")
        val settings = store.settings
        val json = store.json
        settings.putBoolean("auth.storage.content-completed." + spool.operationId, true)
        settings.putString(spoolKey, json.encodeToString(SpoolRecord.serializer(), Spool.withTargetPath(spool, fv.path)))
        val reference = fv.reference
        if (reference != null) {
            val meta = ContentMetadata(1, key, reference, spool.sourceSize, spool.sourceUpdatedDate, fv.size, fv.updatedDate)
            settings.putString(
                "auth.storage.content-metadata." + EncryptedContentStore.hashKey(key + json.encodeToString(RemoteRef.serializer(), reference)),
                json.encodeToString(ContentMetadata.serializer(), meta),
            )
        }
        return Unit
    }
}

/** The recorded spool of a task's staged input [path], with the settings key it is filed under. */
fun EncryptedContentStore.findSpool(taskId: Long, path: String): kotlin.Pair<String, Spool>? {
    for (key in settings.keys()) {
        val name = key as String
        if (!name.startsWith("auth.storage.content-spool.")) {
            continue
        }
        val stored = settings.getString(name) ?: continue
        val spool = json.decodeFromString(SpoolRecord.serializer(), stored)
        if (spool.taskKey == taskId && spool.path == path) {
            return kotlin.Pair(name, spool)
        }
    }
    return null
}

/**
 * Uploads the encrypted spool of a task's input to its target with the content key; with no spool
 * prepared, an ordinary upload of an entry whose content is not encrypted goes on.
 */
class FinishBlock(
    private val taskId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val zt: NetworkConnectionConfig,
    private val store: EncryptedContentStore,
    private val d7b: ItemPath,
    private val path: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        session.requireWritable()
        val found = store.findSpool(taskId, path)
        if (found == null) {
            // Nothing was spooled for this task and path: the content goes up as it is, which an
            // entry whose content key has encryption enabled refuses.
            if (store.store.manifest(ProfileContractValidator.storageKey(zt))?.encryptionEnabled == true) {
                throw IllegalStateException("Encrypted upload spool is unavailable")
            }
            return Unit
        }
        val (spoolKey, spool) = found
        if (spool.scope != ProfileContractValidator.storageKey(zt)) {
            throw IllegalStateException("Encrypted spool identity is invalid")
        }
        val cipher = store.encryptedSpoolFile(taskId, store.cipherFileFor(taskId, path).toString())
        // The intent is recorded before the write, so a lost answer is verified instead of
        // repeated blindly.
        store.settings.putString(
            spoolKey,
            store.json.encodeToString(SpoolRecord.serializer(), Spool(spool.version, spool.taskKey, spool.entryId, spool.scope, spool.sourceIdentity, spool.sourceDigest, spool.path, spool.size, spool.sourceSize, spool.sourceUpdatedDate, spool.cipherDigest, spool.operationId, d7b.path, true)),
        )
        if (!session.streamUploadSized(spool.size, SilentProgress, d7b, cipher.toString()).getOrThrow()) {
            throw IllegalStateException("Could not upload encrypted content")
        }
        return Unit
    }
}

/** The encrypted spool of a task's staged input, or null when none was prepared. */
class SpoolPathBlock(
    private val path: String,
    private val store: EncryptedContentStore,
    private val taskId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val cipher = store.cipherFileFor(taskId, path)
        if (SecureFiles.fileIdentity(cipher) == null) {
            return null
        }
        return store.encryptedSpoolFile(taskId, cipher.toString()).toString()
    }
}

/**
 * Encrypts a task's staged input into its spool and records it (kind 0 inside a password
 * location, kind 1 with the content key), or checks an upload inside a password location against
 * its spool (kind 2).
 */
class UploadBlock private constructor(
    private val store: EncryptedContentStore,
    private val taskId: Long,
    private val first: String,
    private val zt: NetworkConnectionConfig,
    private val wo: RemoteFileEntry,
    private val second: String,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    /** Kind 0: (name, path) of prepareUpload inside a password location. */
    constructor(store: EncryptedContentStore, taskId: Long, name: String, zt: NetworkConnectionConfig, path: String, wo: RemoteFileEntry, completion: Any?) :
        this(store, taskId, name, zt, wo, path, 0)

    /** Kind 1: (name, path) of prepareUpload with the content key; kind 2: (path, name) of verifyUpload. */
    constructor(store: EncryptedContentStore, taskId: Long, first: String, zt: NetworkConnectionConfig, wo: RemoteFileEntry, second: String, completion: Any?, kind: Int) :
        this(store, taskId, first, zt, wo, second, kind)

    override suspend fun invoke(input: Any?): Any? = when (kind) {
        0 -> {
            val name = first
            val path = second
            val h = checkNotNull(zt.options.passwordLocation)
            val plan = store.inPasswordLocation(zt, true) { session ->
                encryptStage(session.requireKey(), session.location, path, name)
            } as kotlin.Triple<*, *, *>
            val cipher = plan.first as CacheFilePath
            val inputPath = SecureFiles.parse(path)
            val record = LocationSpoolRecord(
                1, taskId, name, h.id, SecureFiles.fileIdentity(inputPath) ?: "", plan.third as String, path,
                FileSystem2.system.metadata(cipher).size ?: 0L, wo.size, wo.modifiedAt, plan.second as String, "",
                UUID.randomUUID().toString(), ItemPath(name, null), null, false, false,
            )
            store.settings.putString(
                store.locationSpoolKey(zt, taskId, path),
                store.json.encodeToString(LocationSpoolRecord.serializer(), record),
            )
            UploadPlan(cipher.toString(), record.size, ItemPath(name, null))
        }
        1 -> {
            val name = first
            val path = second
            val client = store.provider(zt)
            val key = ProfileContractValidator.storageKey(zt)
            val plan = try {
                store.withContentKey(zt, client) { session ->
                    ManifestChecks.verify(session.manifest)
                    encryptStage(session.requireKey(), key, path, name)
                } as kotlin.Triple<*, *, *>
            } finally {
                client.close2()
            }
            val cipher = plan.first as CacheFilePath
            val inputPath = SecureFiles.parse(path)
            val record = Spool(
                1, taskId, name, key, SecureFiles.fileIdentity(inputPath) ?: "", plan.third as String, path,
                FileSystem2.system.metadata(cipher).size ?: 0L, wo.size, wo.modifiedAt, plan.second as String,
                UUID.randomUUID().toString(), "", false,
            )
            store.settings.putString(
                "auth.storage.content-spool." + EncryptedContentStore.hashKey("$taskId|$name|$path"),
                store.json.encodeToString(SpoolRecord.serializer(), record),
            )
            UploadPlan(cipher.toString(), record.size, null)
        }
        2 -> {
            val path = first
            val spool = store.loadLocationSpool(zt, taskId, path)
            if (spool == null) {
                false
            } else {
                val client = store.provider(zt)
                try {
                    store.verifyAndHash(client, wo.itemPath(), taskId) == spool.cipherDigest
                } finally {
                    client.close2()
                }
            }
        }
        else -> throw IllegalArgumentException("Unknown upload block kind $kind")
    }

    /**
     * Encrypts the registered stage [path] into the task's spool; returns the spool, its digest
     * and the digest of the plain input.
     */
    private suspend fun encryptStage(key: ByteArray, location: String, path: String, name: String): kotlin.Triple<CacheFilePath, String, String> {
        require(name.isNotEmpty()) { "Encrypted upload requires a target name" }
        val input = store.stageFile(taskId, path)
        val check = ContextCheck(0, coroutineContext)
        val target = store.cipherFileFor(taskId, path)
        val temp = SecureFiles.createTempFile(store.cacheDirFor(taskId), ".cipher-part-")
        try {
            encryptFile(input, temp, key, location, check)
            SecureFiles.atomicMove(temp, target)
        } catch (e: Throwable) {
            store.cache.discard(temp)
            throw e
        }
        store.registerStaged(taskId, target)
        return kotlin.Triple(target, store.hashContent(target, check), store.hashContent(input, check))
    }
}

/** Checks an upload made with the content key: the remote object must hold exactly the spool. */
class VerifyBlock(
    private val store: EncryptedContentStore,
    private val taskId: Long,
    private val path: String,
    private val zt: NetworkConnectionConfig,
    private val name: String,
    private val wo: RemoteFileEntry,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val spool = store.loadSpool(taskId, path, name)
        if (spool.scope != ProfileContractValidator.storageKey(zt)) {
            throw IllegalStateException("Encrypted spool identity is invalid")
        }
        val client = store.provider(zt)
        try {
            return store.verifyAndHash(client, wo.itemPath(), taskId) == spool.cipherDigest
        } finally {
            client.close2()
        }
    }
}

// ---- operations inside a password location (EncryptedContentStore.inPasswordLocation)

/** Kind 0: the logical (decrypted) size of an entry; kind 1: a reader over its decrypted content. */
class EntryBlock(
    private val wo: RemoteFileEntry,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        if (wo.isDirectory) {
            return if (kind == 0) wo else null
        }
        return when (kind) {
            0 -> wo.copy(modifiedAt = wo.modifiedAt, size = session.decryptInto(wo.itemPath(), null))
            1 -> {
                val plain = transitFile(".plain-")
                try {
                    session.decryptInto(wo.itemPath(), plain)
                } catch (e: Throwable) {
                    plain.delete()
                    throw e
                }
                // The decrypted copy lives as long as the reader.
                object : FilterInputStream(FileInputStream(plain)) {
                    override fun close() {
                        try {
                            super.close()
                        } finally {
                            plain.delete()
                        }
                    }
                }
            }
            else -> throw IllegalArgumentException("Unknown entry block kind $kind")
        }
    }
}

/** Kind 0: the entries of a folder in the location (without the store's own files); kind 1: the stored item of a path. */
class PathBlock(
    private val d7b: ItemPath,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val kind: Int,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        return when (kind) {
            0 -> session.listDirectoryAsync(d7b, "", "").getOrThrow().filter { !it.name.startsWith(CONTENT_FILE_PREFIX) }
            1 -> {
                val info = session.getItemAsync(d7b).getOrThrow()
                ItemPath(info.path, info.reference ?: d7b.storageReference)
            }
            else -> throw IllegalArgumentException("Unknown path block kind $kind")
        }
    }
}

/**
 * Kind 2: makes the folder [item] in the location; kind 3: moves [item] to [target] inside it.
 * Without an item, the check before an ordinary delete: the location must allow deletes.
 */
class LocationBlock private constructor(
    private val item: ItemPath?,
    private val target: ItemPath?,
    private val kind: Int,
) : suspend (Any?) -> Any? {

    constructor(d7b: ItemPath, zt: NetworkConnectionConfig, completion: Any?, kind: Int) : this(d7b, null, kind)

    constructor(from: ItemPath, to: ItemPath, completion: Any?, kind: Int) : this(from, to, kind)

    constructor(zt: NetworkConnectionConfig, completion: Any?) : this(null, null, -1)

    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        return when (kind) {
            2 -> {
                if (item!!.path.substringAfterLast('/').startsWith(CONTENT_FILE_PREFIX)) {
                    throw IllegalArgumentException("This name is reserved in a password location")
                }
                session.createEntry(item).getOrThrow()
            }
            3 -> {
                if (target!!.path.substringAfterLast('/').startsWith(CONTENT_FILE_PREFIX) ||
                    item!!.path.substringAfterLast('/').startsWith(CONTENT_FILE_PREFIX)
                ) {
                    throw IllegalArgumentException("This name is reserved in a password location")
                }
                session.moveItemOverride(item, target).getOrThrow()
            }
            else -> {
                if (!session.capabilities.canDelete) {
                    throw StorageException(StorageStatus.ReadOnly, "This location is read-only")
                }
                Unit
            }
        }
    }
}

/** Deletes [d7b] in the location; [enabled] tells whether it is a folder. */
class FlagBlock(
    private val d7b: ItemPath,
    private val enabled: Boolean,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        if (d7b.path.substringAfterLast('/') == LOCATION_RECORD_NAME) {
            throw IllegalStateException("The password location key cannot be deleted as an ordinary object")
        }
        return session.deleteFileAsync(d7b, enabled).getOrThrow()
    }
}

/** Marks an upload inside a password location as committed, with the object it became. */
class CommitInLocationBlock(
    private val taskId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val zt: NetworkConnectionConfig,
    private val fv: RemoteFileInfo,
    private val store: EncryptedContentStore,
    private val path: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val spool = store.loadLocationSpool(zt, taskId, path)
            ?: throw IllegalStateException("Protected content upload was not prepared")
        val updated = LocationSpoolRecord(
            spool.version, spool.taskKey, spool.entryId, spool.vaultId, spool.sourceIdentity, spool.sourceDigest,
            spool.path, spool.size, spool.sourceSize, spool.sourceUpdatedDate, spool.cipherDigest,
            fv.reference?.referenceId ?: spool.objectId, spool.operationId, ItemPath(fv.path, fv.reference), spool.record,
            true, spool.publicationStarted,
        )
        store.settings.putString(store.locationSpoolKey(zt, taskId, path), store.json.encodeToString(LocationSpoolRecord.serializer(), updated))
        return Unit
    }
}

/** Uploads the encrypted spool of an upload prepared inside a password location to its target there. */
class FinishInLocationBlock(
    private val taskId: Long,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val zt: NetworkConnectionConfig,
    private val store: EncryptedContentStore,
    private val d7b: ItemPath,
    private val path: String,
) : suspend (Any?) -> Any? {
    override suspend fun invoke(input: Any?): Any? {
        val session = input as ContentSession
        val spool = store.loadLocationSpool(zt, taskId, path)
            ?: throw IllegalStateException("Protected content upload was not prepared")
        val cipher = store.encryptedSpoolFile(taskId, store.cipherFileFor(taskId, path).toString())
        val started = LocationSpoolRecord(
            spool.version, spool.taskKey, spool.entryId, spool.vaultId, spool.sourceIdentity, spool.sourceDigest,
            spool.path, spool.size, spool.sourceSize, spool.sourceUpdatedDate, spool.cipherDigest, spool.objectId,
            spool.operationId, d7b, spool.record, spool.completed, true,
        )
        store.settings.putString(store.locationSpoolKey(zt, taskId, path), store.json.encodeToString(LocationSpoolRecord.serializer(), started))
        if (!session.streamUploadSized(spool.size, SilentProgress, d7b, cipher.toString()).getOrThrow()) {
            throw IllegalStateException("Could not upload protected content")
        }
        return Unit
    }
}
