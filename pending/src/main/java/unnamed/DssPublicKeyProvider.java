/*
 * Reads ssh-dss public keys. It checks the key type name, reads four big integers from the stream,
 * builds a DSA key through a KeyFactory and casts the key to the provider's public key class.
 * INSTANCE is the shared provider, registered for the single ssh-dss type.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAPublicKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public final class DssPublicKeyProvider extends AbstractPublicKeyProvider {
    public static final DssPublicKeyProvider INSTANCE = new DssPublicKeyProvider(DSAPublicKey.class, DSAPrivateKey.class, Collections.unmodifiableList(Collections.singletonList("ssh-dss")));

    @Override
    public final PublicKey readPublicKey(String keyType, ByteArrayInputStream stream, Map metadata) throws IOException, GeneralSecurityException {
        String expectedType = "ssh-dss";
        // Any other non-null type is rejected with InvalidKeySpecException before anything is read
        // from the stream.
        if (!expectedType.equals(keyType)) {
            throw new InvalidKeySpecException("Unexpected key type: ".concat(keyType));
        }
        String formatType = "DSA";
        // The stream carries p, q, g and then y. DSAPublicKeySpec takes y first, which is why the
        // constructor call below puts publicValue first.
        BigInteger modulus = KeyCodec.readBigInteger(stream);
        BigInteger divisor = KeyCodec.readBigInteger(stream);
        BigInteger generator = KeyCodec.readBigInteger(stream);
        BigInteger publicValue = KeyCodec.readBigInteger(stream);
        DSAPublicKeySpec spec = new DSAPublicKeySpec(publicValue, modulus, divisor, generator);
        KeyFactory keyFactory = KeyFactoryHelper.getInstance(formatType);
        PublicKey key = keyFactory.generatePublic(spec);
        // If the factory returns a key that is not of the provider's public key class, this cast
        // throws ClassCastException.
        java.security.interfaces.DSAPublicKey typed = (DSAPublicKey) publicKeyType.cast(key);
        return (PublicKey) typed;
    }

    public DssPublicKeyProvider(Class publicKeyClass, Class privateKeyClass, Collection keyTypes) {
        super(publicKeyClass, privateKeyClass, keyTypes);
    }
}
