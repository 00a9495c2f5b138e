/*
 * Holds an algorithm, version, nonce and payload; the constructor passes both byte arrays through
 * FileNames.cloneBytes rather than storing them as given.
 */
package unnamed;

public final class SealedMessage implements StyleSource
{
    public final Algorithm algorithm;
    public final byte[] nonce;
    public final int version;
    public final byte[] payload;

    public SealedMessage(final Algorithm algorithm, final int version, final byte[] nonce, final byte[] payload) {
        super();
        this.algorithm = algorithm;
        this.nonce = FileNames.cloneBytes(nonce);
        this.version = version;
        this.payload = FileNames.cloneBytes(payload);
    }
}
