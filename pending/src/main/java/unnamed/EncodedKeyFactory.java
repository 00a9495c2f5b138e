/*
 * Converts keys held in PrivateKeyWrapper and PublicKeyWrapper objects to and from their encoded
 * forms, for the three parameter-set OIDs it registers with its OidKeyFactorySpi base. Private
 * keys become PKCS#8 specs and public keys become X.509 specs, each built from the wrapper's
 * getEncoded bytes. Decoding goes the other way: a new wrapper is filled from a parsed envelope.
 * Translation accepts only the two wrapper types and returns them unchanged.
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

public final class EncodedKeyFactory extends OidKeyFactorySpi {
    /**
     * Filled once with the three params OIDs and passed to the superclass constructor of every
     * instance, so all instances share this one set.
     */
    public static final HashSet supportedOids;

    static {
        HashSet hashSet = new HashSet();
        supportedOids = hashSet;
        hashSet.add(KeyOids.SMALL_PARAMS_OID);
        hashSet.add(KeyOids.MEDIUM_PARAMS_OID);
        hashSet.add(KeyOids.LARGE_PARAMS_OID);
    }

    public EncodedKeyFactory() {
        super(supportedOids);
    }

    /**
     * The requested class must be the spec type itself or a subclass of it, because
     * isAssignableFrom is called on the spec type. For example, asking for KeySpec.class with a
     * private wrapper fails the check and ends in the "Unknown key specification" exception.
     * Asking a public wrapper for PKCS8EncodedKeySpec ends the same way.
     */
    @Override
    public final KeySpec engineGetKeySpec(Key key, Class cls) throws InvalidKeySpecException {
        if (key instanceof PrivateKeyWrapper) {
            if (PKCS8EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new PKCS8EncodedKeySpec(((PrivateKeyWrapper) key).getEncoded());
            }
        } else {
            if (!(key instanceof PublicKeyWrapper)) {
                throw new InvalidKeySpecException(PathJoiner.appendClass(key, new StringBuilder("Unsupported key type: "), "."));
            }
            if (X509EncodedKeySpec.class.isAssignableFrom(cls)) {
                return new X509EncodedKeySpec(((PublicKeyWrapper) key).getEncoded());
            }
        }
        throw new InvalidKeySpecException(HashUtils.concat("Unknown key specification: ", cls, "."));
    }

    @Override
    public final Key engineTranslateKey(Key key) {
        if (key instanceof PrivateKeyWrapper ? true : key instanceof PublicKeyWrapper) {
            return key;
        }
        Failures.raise("Unsupported key type");
        return null;
    }

    /**
     * Copies the envelope's attributes onto the wrapper along with the parsed parameters; the
     * public path below sets only the parameters.
     */
    @Override
    public final PrivateKey generatePrivate(PrivateKeyEnvelope keyInfo) throws IOException {
        PrivateKeyWrapper privateKey = new PrivateKeyWrapper();
        privateKey.attributes = keyInfo.attributes;
        privateKey.params = (PrivateKeyParameters) ComposeUtils3.parsePrivateKey(keyInfo);
        return privateKey;
    }

    @Override
    public final PublicKey generatePublic(PublicKeyEnvelope keyInfo) {
        PublicKeyWrapper publicKeyWrapper = new PublicKeyWrapper();
        publicKeyWrapper.params = (PublicKeyParameters) PublicKeyDecoder.decode(keyInfo);
        return publicKeyWrapper;
    }
}
