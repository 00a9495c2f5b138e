package unnamed;

import okio.BufferedSink;
import okio.BufferedSource;

import java.io.IOException;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * The primitives of the encrypted content format: AES-256-GCM with a 96-bit nonce and a 128-bit
 * tag appended to the ciphertext, SHA-256 digests, and one shared random source.
 */
public abstract class ContentCipher {
    public static final SecureRandom random = new SecureRandom();

    /** SHA-256 of data. */
    public static byte[] keyDigest(byte[] data) {
        try {
            return MessageDigest.getInstance("SHA-256").digest(data);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    /**
     * Encrypting returns the ciphertext followed by the 16-byte tag. Decrypting takes that form
     * and returns the plaintext, or throws when the tag does not match key, nonce and associated
     * data.
     */
    public static byte[] process(boolean encrypt, byte[] key, byte[] nonce, byte[] associatedData, byte[] data) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(encrypt ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, nonce));
            cipher.updateAAD(associatedData);
            return cipher.doFinal(data);
        } catch (GeneralSecurityException e) {
            throw rethrow(e);
        }
    }

    /**
     * Encrypts everything source holds into sink in the chunked file format, bound to location;
     * check runs before each chunk and may throw to cancel.
     */
    public static void encrypt(BufferedSource source, BufferedSink sink, byte[] key, String location, ActionCallback check) throws IOException {
        FileCipher.encryptStream$folder_span_app_release(source, sink, key, location, check);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
