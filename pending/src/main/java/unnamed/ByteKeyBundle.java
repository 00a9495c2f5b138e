/*
 * Holds five byte arrays for one cipher, each stored as returned by ArrayHash.copyOf, and passes
 * the cipher with true to the CipherPayload constructor.
 */
package unnamed;

public final class ByteKeyBundle extends CipherPayload {
    public final byte[] keyA;
    public final byte[] keyB;
    public final byte[] keyC;
    public final byte[] keyD;
    public final byte[] keyE;

    public ByteKeyBundle(CipherSpec cipher, byte[] keyA, byte[] keyB, byte[] keyC, byte[] keyD, byte[] keyE) {
        super(cipher, true);
        this.keyA = ArrayHash.copyOf(keyA);
        this.keyB = ArrayHash.copyOf(keyB);
        this.keyC = ArrayHash.copyOf(keyC);
        this.keyD = ArrayHash.copyOf(keyD);
        this.keyE = ArrayHash.copyOf(keyE);
    }
}
