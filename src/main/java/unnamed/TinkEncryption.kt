package unnamed

import android.content.Context
import com.google.crypto.tink.Aead
import com.google.crypto.tink.KeyTemplates
import com.google.crypto.tink.RegistryConfiguration
import com.google.crypto.tink.aead.AeadConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager

/**
 * The app's Tink keyset: an AES-256-GCM keyset kept in preferences under a keystore master key,
 * and the AEAD primitive made from it that the encrypted settings and the TLS identity use.
 */
object TinkEncryption {
    /**
     * Shared by the whole process and written only by initKeyset.
     */
    @JvmField
    var keysetHandle: KeysetPrimitive? = null

    /** Set once the stored keyset has been loaded and checked. */
    @JvmField
    var initialized: Boolean = false

    /**
     * Builds the shared keyset primitive only while keysetHandle is null, so later calls do
     * nothing. The keyset name, preferences file and master key URI locate the stored keyset, and
     * changing any of them makes the builder look in a different place.
     */
    @JvmStatic
    fun initKeyset(context: Context) {
        synchronized(this) {
            if (keysetHandle == null) {
                AeadConfig.register()

                // Keyset kept in preferences and protected by a keystore master key
                val store = AndroidKeysetManager.Builder()
                    .withSharedPref(context, "tink_keyset", "tink_prefs")
                    .withKeyTemplate(KeyTemplates.get("AES256_GCM"))
                    .withMasterKeyUri("android-keystore://tink_master_key")
                    .build()

                val handle = synchronized(store) {
                    store.keysetHandle
                }

                val aead = AeadKeysetPrimitive(handle.getPrimitive(RegistryConfiguration.get(), Aead::class.java))
                keysetHandle = aead
            }
        }
    }
}
