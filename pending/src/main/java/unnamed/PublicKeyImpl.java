/*
 * Exposes wrapped encoded key data as a java.security PublicKey in X.509 format, with equality and
 * hashing based only on the raw key bytes.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class PublicKeyImpl
    implements PublicKey, Key
{
    public transient EncodedPublicKey keyData;

    @Override
    public final String getAlgorithm() {
        return AlgorithmNames.nameOf(keyData.parameters.algorithm);
    }

    @Override
    public final String getFormat() { return "X.509"; }

    @Override
    public final byte[] getEncoded() {
        try {
            // Any IOException during encoding becomes a null return, so callers must check for
            // null.
            return AlignmentBase.toKeyInfo(keyData).getEncoded();
        }
        catch (IOException e) {
            return null;
        }
    }

    @Override
    public final boolean equals(Object o)
    {
        if (o == this) {
            return true;
        }
        if(o instanceof PublicKeyImpl) {
            PublicKeyImpl other = (PublicKeyImpl) o;
            // Two keys are equal when their key bytes match, whatever their other parameters.
            // hashCode uses the same bytes, so equal keys hash alike.
            return Arrays.equals(
                    FileNames.copy(keyData.keyBytes),
                    FileNames.copy(other.keyData.keyBytes));
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return FileNames.hash(FileNames.copy(keyData.keyBytes));
    }

}
