/*
 * Key factory service for one asymmetric algorithm family, serving only the object identifiers
 * collected in SUPPORTED_OIDS, which the base class receives at construction. Decoded key
 * structures become PrivateKeyImpl or PublicKeyImpl objects whose params come from ComposeUtils3
 * or PublicKeyConverter. Keys go back out only as PKCS#8 specs for private keys or X.509 specs for
 * public keys, built from each key's own getEncoded output. Translation accepts only this
 * factory's own key classes and hands them back unchanged.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.KeySpec;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.HashSet;

/**
 * Provider class for use with Java Security key factories.
 */
public final class AsymmetricKeyFactorySpi
    extends BaseKeyFactorySpi
{
    /**
     * Raw, mutable set filled once by the static block below. Every factory instance passes this
     * same set object to the base constructor.
     */
    public static final HashSet SUPPORTED_OIDS = new HashSet();

    /**
     * Class initialization runs this block before any constructor, so the set holds all six
     * parameter-set identifiers by the time super(SUPPORTED_OIDS) runs.
     */
    static
    {
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_1);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_2);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_3);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_4);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_5);
        SUPPORTED_OIDS.add(KeyAlgorithmOids.PARAMETER_SET_6);
    }

    /**
     * Construct a key factory that accepts X509 and PKCS8 encodings for public and
     * private keys respectively.
     */
    public AsymmetricKeyFactorySpi()
    {
        super(SUPPORTED_OIDS);
    }

    @Override
    public final Key engineTranslateKey(Key key)
    {
        // Keys of either own class need no conversion and are returned as the same object.
        if (key instanceof PrivateKeyImpl)
        {
            return key;
        }
        else if (key instanceof PublicKeyImpl)
        {
            return key;
        }

        // Any other key type is reported through KeyErrors.fail; the null below is reached only if
        // that call returns.
        KeyErrors.fail("Unsupported key type");

        return null;
    }

    @Override
    public final PrivateKey generatePrivate(PrivateKeyInfo keyInfo)
        throws IOException
    {
        PrivateKeyImpl key = new PrivateKeyImpl();
        key.attributes = keyInfo.attributes;
        // The cast requires createKey to yield PrivateKeyParams for this key info, or a
        // ClassCastException follows.
        key.params = (PrivateKeyParams) ComposeUtils3.createKey(keyInfo);
        return key;
    }

    @Override
    public final PublicKey generatePublic(SubjectPublicKeyInfo keyInfo)
    {
        PublicKeyImpl key = new PublicKeyImpl();
        key.params = (PublicKeyParams) PublicKeyConverter.create(keyInfo);
        return key;
    }

    @Override
    public final KeySpec engineGetKeySpec(Key key, Class keySpec)
        throws InvalidKeySpecException
    {
        if (key instanceof PrivateKeyImpl)
        {
            // This is true only when keySpec is PKCS8EncodedKeySpec or a subclass of it.
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new PKCS8EncodedKeySpec(key.getEncoded());
            }
        }
        else if (key instanceof PublicKeyImpl)
        {
            if (X509EncodedKeySpec.class.isAssignableFrom(keySpec))
            {
                return new X509EncodedKeySpec(key.getEncoded());
            }
        }
        else
        {
            throw new InvalidKeySpecException("Unsupported key type: " + key.getClass() + ".");
        }

        // Reached when the key type matched but the requested spec did not, for example a
        // PrivateKeyImpl asked for X509EncodedKeySpec.class.
        throw new InvalidKeySpecException("Unknown key specification: " + keySpec + ".");
    }
}
