/*
 * Exposes a KeyMaterial as a java.security.PublicKey that reports X.509 format. Equality and
 * hashing use copies of the raw keyData bytes. The algorithm is the normalized name of the qd5
 * parameters. The encoding comes from converting the key material with AlignmentBase.toKeyInfo.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509EncodedPublicKey implements PublicKey, Key {
    public transient KeyMaterial keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof X509EncodedPublicKey) {
            X509EncodedPublicKey other = (X509EncodedPublicKey) obj;
            // Only the key bytes are compared, so the parameters play no part in equality.
            return Arrays.equals(FileNames.copyBytes(this.keyInfo.keyData), FileNames.copyBytes(other.keyInfo.keyData));
        }
        return false;
    }

    @Override // java.security.Key
    public final String getAlgorithm() {
        return AlgorithmNames.normalize(((qd5) this.keyInfo.parameters).name);
    }

    @Override // java.security.Key
    public final byte[] getEncoded() {
        try {
            return AlignmentBase.toKeyInfo(this.keyInfo).getEncoded();
        } catch (IOException ignored) {
            return null;
        }
    }

    @Override // java.security.Key
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return FileNames.hashBytes(FileNames.copyBytes(this.keyInfo.keyData));
    }
}
