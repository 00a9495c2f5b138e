/*
 * Public key holder that passes the name and true to eu9 and keeps wq3.M's result for the bytes.
 */
package unnamed;

public final class PublicKeyData extends eu9 {
    public final byte[] keyBytes;

    public PublicKeyData(String str, byte[] bArr) {
        super(str, true);
        // Any length other than 1088 is rejected: vf.q gets the message, then throw null follows.
        if (bArr.length != 1088) {
            vf.q("'keyData' has invalid length");
            throw null;
        }
        this.keyBytes = wq3.M(bArr);
    }
}
