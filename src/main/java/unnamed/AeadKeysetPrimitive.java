package unnamed;

import com.google.crypto.tink.Aead;
import com.google.crypto.tink.KeysetHandle;
import com.google.crypto.tink.RegistryConfiguration;
import com.google.crypto.tink.integration.android.AndroidKeysetManager;

import java.security.GeneralSecurityException;

/**
 * A keyset's AEAD primitive from the library, handed on unchanged; a failed operation is thrown
 * as it comes, without being declared.
 */
public final class AeadKeysetPrimitive implements KeysetPrimitive {
    public final Aead aead;

    public AeadKeysetPrimitive(Aead aead) {
        this.aead = aead;
    }

    /** The AEAD primitive of a keyset, from the registered key managers. */
    public static AeadKeysetPrimitive of(KeysetHandle keyset) {
        try {
            return new AeadKeysetPrimitive(keyset.getPrimitive(RegistryConfiguration.get(), Aead.class));
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    /** The keyset a manager holds now. */
    public static KeysetHandle keysetOf(AndroidKeysetManager manager) {
        try {
            return manager.getKeysetHandle();
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    @Override
    public byte[] encrypt(byte[] plaintext, byte[] associatedData) {
        try {
            return this.aead.encrypt(plaintext, associatedData);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    @Override
    public byte[] decrypt(byte[] ciphertext, byte[] associatedData) {
        try {
            return this.aead.decrypt(ciphertext, associatedData);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
