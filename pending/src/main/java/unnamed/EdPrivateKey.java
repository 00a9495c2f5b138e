/*
 * Private key whose constructor accepts only a length equal to (11 << (params.b - 5)) + 8, for
 * example 19 when b is 5. It passes bArr, 0 and that length to wq3.Z; any other length fails
 * through failArgument.
 */
package unnamed;

public final class EdPrivateKey extends t {
    public final byte[] keyBytes;

    public EdPrivateKey(ef5 params, byte[] bArr, int i) {
        super(params, true);
        if (i == (11 << params.b - 5) + 8) {
            this.keyBytes = wq3.Z(bArr, 0, i);
            return;
        }
        Logger4.failArgument("'len' does not match private key size");
        throw null;
    }
}
