/*
 * Seals byte arrays with AES-GCM. encrypt fetches the stored 32-byte key, draws a random 12-byte
 * nonce and emits nonce, ciphertext and 16-byte tag as one array; decrypt splits that layout apart
 * using a key supplied by the caller. Both pass CONTEXT_INFO to aesGcmCrypt and report bad sizes
 * by logging and returning null.
 */
package unnamed;

public abstract class AesGcmCrypto {
    private static final int GCM_NONCE_BYTES = 12;
    private static final int GCM_TAG_BYTES = 16;
    private static final int RAW_KEY_BYTES = 32;
    public static final byte[] CONTEXT_INFO = StringLengths.toBytes("TeldaLor.CredentialCrypto.v1");

    public static byte[] encrypt(byte[] plaintext) {
        // A fresh nonce per call, so the same plaintext encrypts differently each time.
        byte[] nonce = SecureRandomSource.randomBytes(GCM_NONCE_BYTES);
        byte[] key = SettingsCrypto.Companion.getInstance().getOrCreateKeyBytes();
        if (key.length != RAW_KEY_BYTES) {
            Logger4.log("AES-GCM key must be 32 bytes");
            return null;
        }
        if (nonce.length != GCM_NONCE_BYTES) {
            Logger4.log("AES-GCM nonce must be 12 bytes");
            return null;
        }
        byte[] ciphertext = new byte[plaintext.length];
        byte[] tag = new byte[GCM_TAG_BYTES];

        AppUtils3.aesGcmCrypt(key, nonce, CONTEXT_INFO, plaintext, ciphertext, tag, true);

        // A 5-byte plaintext yields 12 + 5 + 16 = 33 bytes.
        return ByteArrays2.concat(nonce, ByteArrays2.concat(ciphertext, tag));
    }

    public static byte[] decrypt(byte[] encrypted, byte[] key) {
        // Under 28 bytes there is no room for both nonce and tag.
        if (encrypted.length < GCM_NONCE_BYTES + GCM_TAG_BYTES) {
            Logger4.log("Encrypted payload too short");
            return null;
        }

        byte[] nonce = ByteArrays2.copyRange(encrypted, 0, GCM_NONCE_BYTES);
        byte[] ciphertextAndTag = ByteArrays2.copyRange(encrypted, GCM_NONCE_BYTES, encrypted.length);
        if (key.length != RAW_KEY_BYTES) {
            Logger4.log("AES-GCM key must be 32 bytes");
            return null;
        }
        if (nonce.length != GCM_NONCE_BYTES) {
            Logger4.log("AES-GCM nonce must be 12 bytes");
            return null;
        }
        if (ciphertextAndTag.length < GCM_TAG_BYTES) {
            Logger4.log("AES-GCM ciphertext is too short");
            return null;
        }

        // For 40 input bytes the nonce is bytes 0–11, the ciphertext bytes 12–23 and the tag bytes
        // 24–39.
        byte[] ciphertext = ByteArrays2.copyRange(ciphertextAndTag, 0, ciphertextAndTag.length - GCM_TAG_BYTES);
        byte[] tag = ByteArrays2.copyRange(ciphertextAndTag, ciphertextAndTag.length - GCM_TAG_BYTES, ciphertextAndTag.length);
        byte[] plaintext = new byte[ciphertext.length];
        // The false flag selects decryption.
        AppUtils3.aesGcmCrypt(key, nonce, CONTEXT_INFO, ciphertext, plaintext, tag, false);
        return plaintext;
    }
}
