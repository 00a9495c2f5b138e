/*
 * Key-pair generator. initialize must run first: it stores the SecureRandom and the scheme, and it
 * requires NonceKeyGenParams. generate fills three random arrays, each as long as the scheme
 * engine's digest size, and seeds a fresh hash engine with the third one (salt). The public key
 * gets salt joined to the derived state. The private key gets all three arrays plus a derived
 * state built from the same inputs.
 */
package unnamed;

import java.security.SecureRandom;

public final class NonceKeyGenerator implements KeyExchangeHandler {
    public SecureRandom random;
    public SchemeParams state;

    @Override
    public final void initialize(KeyGenParams keyPair) {
        random = (SecureRandom) keyPair.random;
        state = ((NonceKeyGenParams) keyPair).scheme;
    }

    @Override
    public final KeysetManager generate() {
        byte[] k1 = new byte[state.engineFactory.digestSize()];
        random.nextBytes(k1);
        byte[] k2 = new byte[state.engineFactory.digestSize()];
        random.nextBytes(k2);
        byte[] salt = new byte[state.engineFactory.digestSize()];
        random.nextBytes(salt);
        SchemeParams h = state;
        HashEngine mac = h.engineFactory.newEngine();
        mac.seed(salt);
        final byte[] sk = FileNames.concat(salt, (byte[]) new AppRuntime(mac, k1, salt).state);

        NoncePublicKey outputPrefix = new NoncePublicKey(h, sk);

        NoncePrivateKey cipher = new NoncePrivateKey(h, k1, k2, salt, (byte[]) new AppRuntime(mac, k1, salt).state);

        return new KeysetManager(5, outputPrefix, cipher);
    }
}
