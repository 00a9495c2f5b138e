package unnamed;

import android.content.Context;

import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

/**
 * The content store's keystore protection check: loads the settings keyset and its primitive
 * once, and throws when the keystore cannot protect it.
 */
public final class KeystoreProtectionCheck implements ActionCallback {

    @Override
    public final Object invoke() {
        return get();
    }

    @Override
    public final Object get() {
                TinkEncryption contentAccess = TinkEncryption.INSTANCE;
                Context applicationContext = ContextHolder2.getContext();
                // Holding the TinkEncryption lock makes the check-and-load below run at most once
                // across threads. initKeyset still runs on every call.
                synchronized (contentAccess) {
                    contentAccess.initKeyset(applicationContext);
                    // Load the keyset and its primitive only once
                    if (!TinkEncryption.initialized) {
                        AndroidKeysetManager holder = ContentVaultKeyset.loadOrCreateKeyset(applicationContext);
                        KeysetHandle keyset;
                        // The holder's own lock guards the read of its keyset.
                        synchronized (holder) {
                            keyset = AeadKeysetPrimitive.keysetOf(holder);
                        }
                        KeysetPrimitive primitive = AeadKeysetPrimitive.of(keyset);
                        TinkEncryption.keysetHandle = primitive;
                        // The flag is set only after keysetHandle is assigned, so if loading
                        // throws it stays false and the next call retries.
                        TinkEncryption.initialized = true;
                    }
                }
                return UnitValue.INSTANCE;
    }
}
