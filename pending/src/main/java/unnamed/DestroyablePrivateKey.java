/*
 * Private key that keeps its own copy of the encoded bytes and can wipe them once. destroy clears
 * the copy under the object's lock, and the volatile flag lets isDestroyed read without that lock.
 */
package unnamed;

import javax.security.auth.Destroyable;

public final class DestroyablePrivateKey extends AsymmetricKeyBase implements Destroyable {
    public final byte[] encoded;
    public volatile boolean destroyed;

    public DestroyablePrivateKey(KeyAlgorithm algorithm, byte[] privateKey) {
        super(algorithm, true);
        int length = privateKey.length;
        BitSlicedTransform parameters = BitSlicedTransform.fromOptions(algorithm);
        int fixedBytes = 12800 + parameters.extraBytes;
        // The required length is keyBits/8 + 12800 + extraBytes + 40. For example, keyBits 256
        // with extraBytes 0 requires 12872 bytes.
        if (length != parameters.keyBits / 8 + fixedBytes + 40) {
            Logger4.fail("'privateKey' has invalid length");
            throw null;
        }
        this.encoded = ArrayHash.copy(privateKey);
    }

    @Override
    public final synchronized void destroy() {
        if (!this.destroyed) {
            this.destroyed = true;
            ArrayHash.clear(this.encoded);
        }
    }

    @Override
    public final boolean isDestroyed() {
        return this.destroyed;
    }
}
