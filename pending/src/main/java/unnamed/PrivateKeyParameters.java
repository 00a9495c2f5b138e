/*
 * Holds a private key's bytes together with its algorithm info. Construction fails through
 * Preconditions.fail when the byte count differs from keyInfo.keyLength; keyBytes holds what
 * FileNames.copyOf returns.
 */
package unnamed;

public final class PrivateKeyParameters extends KeyParametersBase {

    public final byte[] keyBytes;
    public final KeyAlgorithmInfo keyInfo;

    public PrivateKeyParameters(KeyAlgorithmInfo keyInfo, byte[] privateKey) {
        super(true);

        if (privateKey.length != keyInfo.keyLength) {
            Preconditions.fail("'privateKey' has invalid length");
            throw null;
        }

        this.keyBytes = FileNames.copyOf(privateKey);
        this.keyInfo = keyInfo;
    }
}
