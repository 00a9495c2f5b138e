/*
 * Exposes stored public-key data as a java.security.PublicKey. equals and hashCode both work on
 * the normalized key material, and getAlgorithm reads the name from keyData's algorithm id.
 * getEncoded returns an X.509 subject-public-key encoding, or null if encoding throws IOException.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyWrapper implements PublicKey, Key {
    public transient KeyData keyData;

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PublicKeyWrapper) {
            PublicKeyWrapper publicKeyWrapper = (PublicKeyWrapper) obj;
            return Arrays.equals(ArrayHash.normalizeKey(this.keyData.keyMaterial), ArrayHash.normalizeKey(publicKeyWrapper.keyData.keyMaterial));
        }
        return false;
    }

    @Override
    public final String getAlgorithm() {
        return this.keyData.algorithmId.name;
    }

    @Override
    public final byte[] getEncoded() {
        try {
            // Keeps the IOException handler legal for the compiler.
            if (false) {
                throw (IOException) null;
            }
            // Every method except getFormat can dereference keyData, so it must be set before they
            // are called.
            return AlignmentBase.encodeSubjectPublicKey(this.keyData).getEncoded();
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    public final String getFormat() {
        return "X.509";
    }

    @Override
    public final int hashCode() {
        return ArrayHash.hashKey(ArrayHash.normalizeKey(this.keyData.keyMaterial));
    }
}
