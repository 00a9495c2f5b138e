/*
 * Exposes stored private-key data as a java.security.PrivateKey. Two wrappers are equal when their
 * normalized key bytes match. The algorithm name comes from the algorithm identifier's oid.
 * getEncoded builds a PKCS#8 encoding from keyInfo and params and returns null if encoding throws
 * IOException.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class PrivateKeyWrapper implements PrivateKey, Key {
    public transient KeyParameters params;
    public transient EdPrivateKey keyInfo;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PrivateKeyWrapper) {
            PrivateKeyWrapper privateKeyWrapper = (PrivateKeyWrapper) obj;
            return ArrayHash.sameKey(ArrayHash.normalizeKey(this.keyInfo.keyBytes), ArrayHash.normalizeKey(privateKeyWrapper.keyInfo.keyBytes));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return AlgorithmNames.nameOf(((AlgorithmIdentifier) this.keyInfo.algorithmId).oid);
    }

    @Override
    public final byte[] getEncoded() {
        try {
            return AppUtils.encodeKey(this.keyInfo, this.params).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "PKCS#8";
    }

    @Override
    public final int hashCode() {
        // Built from the algorithm name alone, so all wrappers that report the same algorithm
        // share one hash value.
        return getAlgorithm().hashCode();
    }
}
