/*
 * A java.security.PrivateKey for the LMS algorithm, built around two transient fields: the private
 * key data and its key attributes. getEncoded asks AppUtils.encodeKey to encode both, in the
 * format that getFormat names PKCS#8. equals compares the encodings of the private key data alone.
 * hashCode hashes the encoded public key taken from that same data.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;

public final class LmsPrivateKey
    implements PrivateKey, Key
{
    public transient KeyAttributes keyParams;
    /**
     * equals and hashCode dereference this field, so it must be set before either is used on a key
     * other than itself.
     */
    public transient AsymmetricKeyData privateKeyInfo;

    @Override
    public boolean equals(Object o)
    {
        if (o == this)
        {
            return true;
        }

        if (o instanceof LmsPrivateKey)
        {
            LmsPrivateKey otherKey = (LmsPrivateKey)o;

            try
            {
                // lets the IOException handler below compile
                if (false)
                {
                    throw (IOException)null;
                }
                // Two keys are equal when their private key data encode to the same bytes; an
                // IOException is rethrown through ExceptionHelper.wrap.
                return ArrayHash.areEqual(privateKeyInfo.getEncoded(), otherKey.privateKeyInfo.getEncoded());
            }
            catch (IOException e)
            {
                throw ExceptionHelper.wrap("unable to perform equals", e);
            }
        }
        else
        {
            return false;
        }
    }

    public String getAlgorithm()
    {
        return "LMS";
    }

    public byte[] getEncoded()
    {
        try
        {
            return AppUtils.encodeKey(privateKeyInfo, keyParams).getEncoded();
        }
        catch (IOException e)
        {
            // An encoding failure gives callers null instead of an exception.
            return null;
        }
    }

    public String getFormat()
    {
        return "PKCS#8";
    }

    @Override
    public int hashCode()
    {
        try
        {
            // lets the IOException handler below compile
            if (false)
            {
                throw (IOException)null;
            }
            // privateKeyInfo must be an LmsPrivateKeyData here, or the cast throws
            // ClassCastException; the hash depends only on the public key's encoding.
            return ArrayHash.hash(((LmsPrivateKeyData)privateKeyInfo).getPublicKey().getEncoded());
        }
        catch (IOException e)
        {
            // An IOException yields -1 instead of propagating.
            return -1;
        }
    }
}
