/*
 * Stores a 32-byte key in the encrypted settings as text under a fixed alias, creating it on first
 * use, and gives it back as decoded bytes. Lookups and creation run inside runLocked. The settings
 * must be set through setSettings, or be present initially, before a key can be created.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import unnamed.KeyTextCodec as KeyCodec
import unnamed.SecureRandomSource as SecureRandomBytes
import unnamed.SettingsKeyLock as TaggedHolder

/**
 * A stored value that is missing or fails isValidKey is replaced with 32 new random bytes. The
 * replacement is encoded, written under KEY_ALIAS, and then decoded for the result.
 */
class SettingsCrypto private constructor() { fun getOrCreateKeyBytes(): ByteArray { return SettingsCrypto.runLocked { val current = settings ?: error("Settings must be initialized before encrypting credentials"); val key = getCryptoKey() ?: run { val bytes = SecureRandomBytes.next(KEY_BYTES); val encoded = KeyCodec.encode(KeyCodec.DEFAULT, bytes); current.putString(KEY_ALIAS, encoded); encoded }
 KeyCodec.decode(KeyCodec.DEFAULT, key) } }

    fun getSettings(): EncryptedSettings? = settings

    companion object { private const val KEY_ALIAS = "settings.crypto.key"; private const val KEY_BYTES = 32; val instance = SettingsCrypto(); private var settings: EncryptedSettings? = uda.settings
        fun setSettings(settings: EncryptedSettings?) {
            SettingsCrypto.settings = settings
        }

        suspend fun <T> withMutex(block: suspend () -> T): T = mutex.withLock { block() }

        /**
         * Returns null when settings are unset, nothing is stored under the alias, or the stored
         * text is not a valid key.
         */
        fun getCryptoKey(): String? = runLocked { val current = settings ?: return@runLocked null; val key = current.decryptValue(KEY_ALIAS) ?: return@runLocked null; if (isValidKey(key)) key else null }

        /**
         * Only text that decodes to exactly 32 bytes counts as valid, and any decoding error
         * counts as invalid.
         */
        fun isValidKey(s: String): Boolean = try { KeyCodec.decode(KeyCodec.DEFAULT, s).size == KEY_BYTES } catch (e: Throwable) { false }

        /**
         * The coroutine mutex used by withMutex and the lock used by runLocked are separate
         * objects, so holding one does not exclude callers of the other.
         */
        private val mutex = Mutex(); private fun <T> runLocked(block: () -> T): T { lock.handle.lock(); try { return block() } finally { lock.unlock() } }
        private val lock = TaggedHolder(16) }
}
