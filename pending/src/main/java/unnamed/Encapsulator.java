/*
 * Produces a 32-byte shared secret and a ciphertext for a KEM public key. Thirty-two random bytes
 * fill the front of a 64-byte buffer and a hash of the encoded public key fills the rest. That
 * buffer is widened into 64 derived bytes, and the cipher encrypts from key, buffer and derived
 * bytes. The first 32 derived bytes become the secret returned with the ciphertext.
 */
package unnamed;

import java.security.SecureRandom;

public final class Encapsulator {
    public final SecureRandom random;

    public Encapsulator(SecureRandom random) {
        if (random == null) {
            // With no generator given, one is taken from SecureRandoms.
            random = SecureRandoms.obtain();
        } else {
            ThreadLocal threadLocal = SecureRandoms.threadLocal;
        }
        this.random = random;
    }

    public final EncapsulatedSecret encapsulate(KemPublicKey publicKey) {
        byte[] message = new byte[32];
        this.random.nextBytes(message);
        byte[][] parts = new byte[2][];
        KemEngine engine = KemEngine.forParameters((KemParameters) publicKey.parameters);
        engine.getClass();
        byte[] encodedKey = ByteArrayUtils.concat(publicKey.publicVector, publicKey.publicSeed);
        byte[] input = new byte[64];
        byte[] derived = new byte[64];
        System.arraycopy(message, 0, input, 0, 32);
        // The key hash is written from offset 32, right after the random message, so both feed the
        // wide hash.
        KemEngine.hashInto(encodedKey, 0, encodedKey.length, input, 32);
        KemEngine.hashWide(input, derived);
        byte[] ciphertext = engine.cipher.encrypt(0, encodedKey, input, derived);
        byte[] secret = parts[0] = new byte[32];
        parts[1] = ciphertext;
        System.arraycopy(derived, 0, secret, 0, 32);
        return new EncapsulatedSecret(parts[0], parts[1]);
    }
}
