/*
 * Turns the fields of an SSH "ssh-dss" private key into a java.security DSAPrivateKey.
 * parsePrivateKey reads five big integers from the stream in a fixed order: p, q, g, the public
 * value and then x. It discards the public value and builds the key through the DSA KeyFactory
 * from KeyFactoryProvider. The shared INSTANCE is registered for the single "ssh-dss" type name.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PrivateKey;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.InvalidKeySpecException;
import java.util.Collection;
import java.util.Collections;

public final class DsaPrivateKeyParser extends KeyParserBase {
   /**
    * The shared parser passes the DSA interface types and a one-element, unmodifiable list of
    * accepted type names to the base class.
    */
   public static final DsaPrivateKeyParser INSTANCE = new DsaPrivateKeyParser(
      DSAPublicKey.class, DSAPrivateKey.class, Collections.unmodifiableList(Collections.singletonList("ssh-dss"))
   );

   public DsaPrivateKeyParser(Class publicKeyType, Class privateKeyType, Collection keyTypes) {
      super(publicKeyType, privateKeyType, keyTypes);
   }

   @Override
   public final PrivateKey parsePrivateKey(String keyType, ByteArrayInputStream stream) throws IOException, GeneralSecurityException {
      if ("ssh-dss".equals(keyType)) {
         // The reads consume the stream in sequence, so their order must match the order of the
         // encoded fields.
         BigInteger p = SshDataReader.readBigInteger(stream);
         BigInteger q = SshDataReader.readBigInteger(stream);
         BigInteger g = SshDataReader.readBigInteger(stream);
         // public value, not needed for the private key
         SshDataReader.readBigInteger(stream);
         BigInteger x = SshDataReader.readBigInteger(stream);
         // DSAPrivateKeySpec takes x first and then p, q and g, which is not the order they were
         // read in.
         return (DSAPrivateKey)this.privateKeyClass
            .cast(KeyFactoryProvider.getKeyFactory("DSA").generatePrivate(new DSAPrivateKeySpec(x, p, q, g)));
      } else {
         // Any other type name is rejected with InvalidKeySpecException, and no bytes are read
         // from the stream.
         throw new InvalidKeySpecException("Unexpected key type: ".concat(keyType));
      }
   }
}
