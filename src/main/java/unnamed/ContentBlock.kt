package unnamed

import kotlin.Pair

/**
 * The content store's storage bodies for a password location, run by EncryptedContentStore.onStorage
 * with the storage of the entry as [invoke]'s input. Kind 8 sets up the password location of the
 * entry with the given password (createPasswordLocation); kind 9 reports its status (status).
 * The captured slots are the entry's settings (4), the content store (5) and the password or the
 * password location (6).
 */
class ContentBlock(
    private val captured4: Any?,
    private val captured5: Any?,
    private val captured6: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Any?,
    private val caseIndex: Int,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(input: Any?): Any? {
        return when (caseIndex) {
            8 -> {
                val context = captured5 as ContentContext
                val lock = context.lock
                val target = captured4 as StorageTarget
                val storage = input as StorageBackend
                val capabilities = storage.loadCapabilities().getOrThrow()
                // The read-only check runs before anything is sealed or saved.
                if (!capabilities.writable || target.options.access.readOnly) {
                    throw StorageException(StorageErrorKind.ReadOnly, "This location is read-only")
                }
                val options = target.options
                val root = options.passwordLocation?.root ?: storage.defaultRoot()
                val rootPath = root.path
                checkRootPath(rootPath)
                require(rootPath.startsWith('/')) { "Password location requires an absolute root" }
                val authKey = ContentContext.authorizationKey(target, root)
                val sealer = PasswordSealer(storage, root, context.cipher, authKey)
                val password = captured6 as CharArray
                val label = target.options.passwordLocation?.label
                // A missing label is sealed as an empty string.
                val sealed = sealer.seal(password, label ?: "")
                val location = try {
                    val keyId = sealed.keyId
                    val bytes = sealed.bytes
                    val newLocation = PasswordLocation(root, keyId, 1)
                    val updated = target.copy(options = target.options.copy(passwordLocation = newLocation))
                    // Only the closed check and the save run under the lock. Sealing happens
                    // before it is taken.
                    lock.lock()
                    try {
                        if (context.closed) {
                            throw IllegalStateException("Content context is closed")
                        }
                        // The save is refused if the key derived from the updated target differs
                        // from the one the password was sealed with.
                        if (authKey != ContentContext.authorizationKey(updated, root)) {
                            throw IllegalStateException("Storage authorization changed while setting the content password")
                        }
                        context.credentials.savePassword(
                            StorageIds.targetId(updated),
                            authKey,
                            bytes,
                            StorageIds.locationId(updated, root)
                        )
                    } finally {
                        lock.unlock()
                    }
                    newLocation
                } catch (e: Throwable) {
                    // Sealed bytes are wiped on both paths: here before rethrowing, and after a
                    // successful save below.
                    wipeBytes(sealed.bytes)
                    throw e
                }
                wipeBytes(sealed.bytes)
                location
            }
            9 -> {
                val location = captured6 as PasswordLocation
                val target = captured4 as StorageTarget
                val storage = input as StorageBackend
                val targetId = StorageIds.targetId(target)
                val credentials = (captured5 as ContentContext).credentials
                val authKey = ContentContext.authorizationKey(target, location.root)
                val lock = credentials.lock
                lock.lock()
                // Both flags are read under the credentials lock so they describe the same state.
                // The capability query runs outside it.
                val flags = try {
                    val settings = credentials.settings
                    val normalizedId = CredentialStore.normalizeId(targetId)
                    val hasStoredKey = settings.getString(
                        "auth.storage.password-location.key." + trailingPart('.', normalizedId, normalizedId)
                    ) != null
                    val hasPassword = credentials.passwords.containsKey(Pair(targetId, authKey))
                    Pair(hasStoredKey, hasPassword)
                } finally {
                    lock.unlock()
                }
                val capabilities = storage.loadCapabilities().getOrThrow()
                val passwordCapable = storage is PasswordCapableBackend
                // Readable and writable are reported only for backends that are
                // PasswordCapableBackend.
                PasswordStatus(
                    targetId,
                    location.keyId,
                    flags.second,
                    false,
                    passwordCapable && capabilities.readable,
                    flags.first,
                    passwordCapable && capabilities.writable,
                    8
                )
            }
            else -> throw IllegalArgumentException("Unknown content block kind $caseIndex")
        }
    }
}

/** The content store, under the name its password-location bodies use. */
typealias ContentContext = EncryptedContentStore

/** The content key store (keys, password-location keys and their settings), as those bodies name it. */
typealias CredentialStore = ContentKeyring

/** The storage of an entry that the content store's storage bodies run against. */
typealias StorageBackend = RemoteStorage

/**
 * The keys of an entry's password location, the same as [ProfileContractValidator]'s: the target id
 * is the storage key, the location id the key scoped to the location root.
 */
object StorageIds {
    @JvmStatic
    fun targetId(target: NetworkConnectionConfig): String = ProfileContractValidator.storageKey(target)

    @JvmStatic
    fun locationId(target: NetworkConnectionConfig, root: ItemPath): String = ProfileContractValidator.scopedKey(target, root)
}

/** The part of [text] after the last [delimiter], or [missing] when there is none. */
fun trailingPart(delimiter: Char, text: String, missing: String): String = text.substringAfterLast(delimiter, missing)

/** Overwrites key material with zeros. */
fun wipeBytes(bytes: ByteArray) {
    bytes.fill(0)
}
