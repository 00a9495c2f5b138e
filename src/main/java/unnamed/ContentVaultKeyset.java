package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import com.google.crypto.tink.Aead;
import com.google.crypto.tink.BinaryKeysetReader;
import com.google.crypto.tink.Configuration;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.aead.AeadConfig;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;
import com.google.crypto.tink.integration.android.AndroidKeystoreKmsClient;
import com.google.crypto.tink.subtle.Hex;
import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Arrays;

/** The settings keyset kept under the keystore master key, checked against its persisted copy. */
public final class ContentVaultKeyset {

    public static final AndroidKeysetManager loadOrCreateKeyset(Context context) {
        try {
            SharedPreferences pref = context.getApplicationContext().getSharedPreferences("tink_prefs", Context.MODE_PRIVATE);
            if (!pref.contains("tink_keyset")) {
                Logger4.fail("Existing settings keyset is unavailable");
                return null;
            }
            // The master key is created in the Android keystore when it is missing.
            Aead masterKey = AndroidKeystoreKmsClient.getOrGenerateNewAeadKey("android-keystore://tink_master_key");

            AeadConfig.register();
            AndroidKeysetManager jawsEncryptor = new AndroidKeysetManager.Builder()
                .withSharedPref(context, "tink_keyset", "tink_prefs")
                .withMasterKeyUri("android-keystore://tink_master_key")
                .build();

            boolean hasKeystoreKey;
            synchronized (jawsEncryptor) {
                hasKeystoreKey = jawsEncryptor.isUsingKeystore();
            }
            if (!hasKeystoreKey) {
                Logger4.fail("Android Keystore protection is unavailable for content keys");
                return null;
            }
            KeysetHandle currentKeyset;
            synchronized (jawsEncryptor) {
                currentKeyset = jawsEncryptor.getKeysetHandle();
            }
            int primaryId = currentKeyset.getKeysetInfo().getPrimaryKeyId();
            synchronized (jawsEncryptor) {
                // Setting the primary writes the keyset back to the preferences.
                jawsEncryptor.setPrimary(primaryId);
            }

            String encoded = pref.getString("tink_keyset", null);
            if (encoded == null) {
                Logger4.fail("Required value was null.");
                return null;
            }

            byte[] persisted = Hex.decode(encoded);
            byte[] probe = new byte[32];
            new SecureRandom().nextBytes(probe);
            byte[] aad = "TeldaLor content vault verification v1".getBytes(Utf8Charset.charset);

            try {
                byte[] noAssociatedData = new byte[0];
                Configuration config = RegistryConfiguration.get();
                KeysetHandle persistedKeyset;
                try {
                    persistedKeyset = KeysetHandle.readWithAssociatedData(BinaryKeysetReader.withBytes(persisted), masterKey, noAssociatedData);
                } catch (IOException e) {
                    throw new GeneralSecurityException("Parse keyset failed");
                }
                if (!persistedKeyset.equalsKeyset(currentKeyset)) {
                    throw new IllegalStateException("Persisted content vault keyset changed");
                }
                Aead outer = currentKeyset.getPrimitive(config, Aead.class);
                Aead persistedPrimitive = persistedKeyset.getPrimitive(config, Aead.class);

                // Round-trip a random probe through both keysets to verify the persisted one.
                byte[] cipher = outer.encrypt(probe, aad);
                byte[] clear = persistedPrimitive.decrypt(cipher, aad);

                try {
                    if (!MessageDigest.isEqual(probe, clear)) {
                        throw new IllegalStateException("Persisted content vault verification failed");
                    }
                } finally {
                    Arrays.fill(cipher, 0, cipher.length, (byte) 0);
                    Arrays.fill(clear, 0, clear.length, (byte) 0);
                }
            } finally {
                Arrays.fill(persisted, 0, persisted.length, (byte) 0);
                Arrays.fill(probe, 0, 32, (byte) 0);
            }
            return jawsEncryptor;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
