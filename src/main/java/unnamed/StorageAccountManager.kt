/*
 * Keeps storage-provider accounts as JSON in an encrypted settings store and hands out accounts
 * with a usable access token. Each account key gets its own Mutex from a map guarded by one shared
 * lock. Work on one account is therefore serialized, while different accounts run independently.
 * getValidAccount checks the stored account against the connection and returns it while its token
 * has over a minute left. Otherwise it renews the account through the token refresher and saves
 * the result. Reauthorizing, removing and a failed renewal each write a fresh random generation id
 * for the key.
 */
package unnamed

import java.util.UUID
import java.util.regex.Pattern
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json

class StorageAccountManager(
    private val keyValueStore: EncryptedSettings,
    // The first commit names EndpointSuspendLambda<AccountInfo> here: a Java function reference with no type
    // parameter and no refresh member, whose refresh kind (6) calls the sign-in broker, a stand-in here (README).
    private val tokenRefresher: AccountTokenRefresher
) {
    private val clock: () -> Long = { System.currentTimeMillis() }
    /**
     * Unknown keys are ignored, so stored JSON with extra fields still decodes.
     */
    private val json = Json { ignoreUnknownKeys = true }
    private val mutex = Mutex()
    /**
     * Per-account locks are created on demand and never removed, and they are read or written only
     * while mutex is held.
     */
    private val mutexes = mutableMapOf<String, Mutex>()

    /**
     * The try/finally releases the map lock even if getOrPut throws, and repeated calls for one
     * key return the same Mutex.
     */
    suspend fun getAccountMutex(accountKey: String): Mutex {
        mutex.lock()
        try {
            return mutexes.getOrPut(accountKey) { Mutex() }
        } finally {
            mutex.unlock()
        }
    }

    suspend fun getValidAccount(connection: ProviderInfo): AccountInfo {
        val accountKey = connection.options.entries.accountKey
        getAccountMutex(accountKey).withLock {
            val account = getStoredAccount(accountKey)
            val provider = account.provider
            check(provider == storageProviderOf(connection.driver)) { "Storage account belongs to another provider" }
            // Only Nextcloud and Seafile accounts are tied to a server, compared by normalized
            // endpoint against the stored host.
            check(provider !in setOf(CloudProvider.Nextcloud, CloudProvider.Seafile) || normalizeServerUrl(connection.endpoint) == account.host) { "Storage account belongs to another server" }
            val libraryToken = account.libraryToken
            // An empty libraryToken accepts any connection; otherwise tokenOwner must equal it.
            check(libraryToken.isEmpty() || connection.options.entries.tokenOwner == libraryToken) { "Storage token belongs to another library" }
            if (account.hasError) error(accountErrorMessage())
            // Tokens that stay valid for at least another minute are used as they are
            if (account.tokenExpiry > clock() + 60_000L) {
                // For example, with clock() at 1_000_000, an expiry of 1_060_001 reaches here,
                // while 1_060_000 goes on to refresh.
                check(account.accessToken.isNotEmpty()) { "Storage account requires authorization" }
                return account
            }
            if (account.refreshToken.isEmpty()) error("Storage account requires authorization")
            val updated = try {
                tokenRefresher.refresh(account)
            } catch (error: ResourceException) {
                // A ResourceException writes a new generation and saves the account with hasError
                // before rethrowing, so later calls fail at the hasError check; other exceptions
                // propagate without marking.
                markGeneration(accountKey)
                saveAccount(account.copy(hasError = true))
                throw error
            }
            // A result with a different id, provider, username or host is rejected before anything
            // is saved.
            check(
                updated.id == account.id &&
                    updated.provider == account.provider &&
                    updated.username == account.username &&
                    updated.host == account.host,
            ) { "Storage token refresh changed the account identity" }
            // Only a future expiry is required here, not the one-minute margin used above.
            check(updated.accessToken.isNotEmpty() && updated.tokenExpiry > clock()) { "Storage token refresh returned no usable token" }
            saveAccount(updated)
            check(updated.accessToken.isNotEmpty()) { "Storage account requires authorization" }
            return updated
        }
    }

    suspend fun reauthorize(account: AccountInfo, originalAccountId: String?): StorageAccount {
        // Username must be 1 to 4096 chars, password at most 4096, and access token 1 to 65,536.
        require(account.username.length in 1..4096 && account.password.length <= 4096) { "Invalid storage account credentials" }
        require(account.accessToken.length in 1..65_536) { "Invalid storage account credentials" }
        val accountKey = originalAccountId ?: account.id
        getAccountMutex(accountKey).withLock {
            // Replacing a stored account needs the same provider, username and host, and
            // getStoredAccount throws if nothing is stored under that id.
            if (originalAccountId != null) {
                val stored = getStoredAccount(originalAccountId)
                check(stored.provider == account.provider && stored.username == account.username && stored.host == account.host) {
                    "Reauthorize with the original storage account, or create a new connection"
                }
            }
            // The id is overwritten with the lock key, so the save lands under originalAccountId
            // when one is given.
            val updated = account.copy(id = accountKey)
            markGeneration(accountKey)
            saveAccount(updated)
            return updated.toStorageAccount()
        }
    }

    /**
     * This read takes no account lock, and a missing entry and undecodable JSON both end as the
     * same kind of authorization error.
     */
    fun getStoredAccount(accountKey: String): AccountInfo {
        val encoded = keyValueStore.decryptValue(storageAccountKey(accountKey)) ?: error("Storage account requires authorization")
        return try {
            json.decodeFromString(AccountInfo.serializer(), encoded)
        } catch (_: SerializationException) {
            error("Stored storage account requires authorization")
        }
    }

    /**
     * Throws if nothing is stored, leaving the store untouched; otherwise it returns the account
     * as it was before removal.
     */
    suspend fun removeAccount(accountKey: String): AccountInfo {
        getAccountMutex(accountKey).withLock {
            val account = getStoredAccount(accountKey)
            markGeneration(accountKey)
            keyValueStore.remove(storageAccountKey(accountKey))
            return account
        }
    }

    fun markGeneration(accountKey: String) {
        // Generation ids live under their own key prefix, apart from the account JSON.
        keyValueStore.putString("auth.storage.account-generation.$accountKey", newGenerationId().toString())
    }

    fun saveAccount(account: AccountInfo) {
        // storageAccountKey validates account.id before anything is written.
        keyValueStore.putString(storageAccountKey(account.id), json.encodeToString(AccountInfo.serializer(), account))
    }

    companion object {
        fun storageAccountKey(accountId: String): String {
            // Ids must be 16 to 64 letters, digits, underscores or hyphens, so a 15-character id
            // throws IllegalArgumentException.
            require(Pattern.compile("[A-Za-z0-9_-]{16,64}").matcher(accountId).matches()) { "Invalid storage account reference" }
            return "auth.storage.account.$accountId"
        }

        /**
         * The app's account store: the accounts kept in the app's settings store. Only accounts
         * that carry a refresh token (OAuth) ever reach the sign-in broker's refresh.
         */
        @JvmStatic
        val accounts: StorageAccountManager by lazy { StorageAccountManager(uda.d, BrokerTokenRefresh) }
    }
}

/** The failure of an account whose last token renewal failed: it has to be signed in again. */
private fun accountErrorMessage(): String = "Storage account requires authorization"

/** A new authorization generation of an account: content keyed to an older one no longer matches. */
private fun newGenerationId(): UUID = UUID.randomUUID()
