/*
 * Key factory for ba0 private keys and ca0 public keys, registered with de0 under the three ra0
 * identifiers collected in a. engineGetKeySpec exports ba0 keys as PKCS#8 and ca0 keys as X.509,
 * and engineTranslateKey returns either type unchanged. generatePrivate and generatePublic build
 * keys from parsed key-info objects through wl6.k and t49.a.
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

public final class df5 extends de0 {
   public static final HashSet a = new HashSet();

   static {
      a.add(ra0.d5);
      a.add(ra0.e5);
      a.add(ra0.f5);
   }

   public df5() {
      super(a);
   }

   @Override
   public final KeySpec engineGetKeySpec(Key key, Class specClass) throws InvalidKeySpecException {
      // The spec class must match the key type. For example, a ba0 key requested as
      // X509EncodedKeySpec skips the inner branch and reaches the unknown-specification exception
      // below.
      if (key instanceof ba0) {
         if (PKCS8EncodedKeySpec.class.isAssignableFrom(specClass)) {
            return new PKCS8EncodedKeySpec(((ba0)key).getEncoded());
         }
      } else {
         // Any key that is neither ba0 nor ca0 fails here, before the spec class is examined.
         if (!(key instanceof ca0)) {
            StringBuilder typeMessage = new StringBuilder("Unsupported key type: ");
            typeMessage.append(key.getClass());
            typeMessage.append('.');
            throw new InvalidKeySpecException(typeMessage.toString());
         }

         if (X509EncodedKeySpec.class.isAssignableFrom(specClass)) {
            return new X509EncodedKeySpec(((ca0)key).getEncoded());
         }
      }

      StringBuilder specMessage = new StringBuilder("Unknown key specification: ");
      specMessage.append(specClass);
      specMessage.append('.');
      throw new InvalidKeySpecException(specMessage.toString());
   }

   @Override
   public final Key engineTranslateKey(Key key) {
      if (key instanceof ba0) {
         return key;
      } else if (key instanceof ca0) {
         return key;
      } else {
         // For other key types gr5.p receives the message, and null is returned if it comes back.
         gr5.p("Unsupported key type");
         return null;
      }
   }

   @Override
   public final PrivateKey generatePrivate(oz8 keyInfo) throws IOException {
      ba0 privateKey = new ba0();
      // The private key's d comes straight from keyInfo.y, while c is derived from the whole
      // keyInfo and cast to ff5.
      privateKey.d = keyInfo.y;
      privateKey.c = (ff5)wl6.k(keyInfo);
      return privateKey;
   }

   @Override
   public final PublicKey generatePublic(qcb keyInfo) {
      ca0 publicKey = new ca0();
      publicKey.c = (gf5)t49.a(keyInfo);
      return publicKey;
   }
}
