package unnamed;

import com.google.crypto.tink.Aead;

/**
 * The AEAD primitive of a keyset. It is the library's Aead; encrypt and decrypt report a failed
 * operation unchecked, as the callers expect.
 */
public interface KeysetPrimitive extends Aead {

    @Override
    byte[] encrypt(byte[] plaintext, byte[] associatedData);

    @Override
    byte[] decrypt(byte[] ciphertext, byte[] associatedData);
}
