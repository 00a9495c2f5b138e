/*
 * Turns an ssh-rsa key blob into an RSA public key: the key type is checked, two big integers are
 * read from the buffer, and the resulting spec is passed to c with the algorithm name RSA.
 */
package unnamed;

import java.math.BigInteger;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.RSAPublicKeySpec;

public final class SshRsaKeyFactory extends v3 {
   public static final SshRsaKeyFactory INSTANCE;

   static {
      String[] keyTypes = new String[]{"ssh-rsa"};
      INSTANCE = new SshRsaKeyFactory(RSAPublicKey.class, keyTypes);
   }

   @Override
   public final PublicKey generatePublicKey(String keyType, SftpBuffer buffer) throws GeneralSecurityException {
      // An unsupported type fails here, with the type named in the message.
      FocusUtils.requireWithValue(this.a(keyType), "Unsupported key type: %s", keyType);
      // the exponent comes before the modulus in the encoded key
      BigInteger exponent = buffer.z();
      BigInteger modulus = buffer.z();
      // The spec takes the modulus first, the reverse of the read order.
      RSAPublicKeySpec spec = new RSAPublicKeySpec(modulus, exponent);
      return (RSAPublicKey)this.c("RSA", spec);
   }

   public SshRsaKeyFactory(Class keyClass, String[] keyTypes) {
      super(keyClass, keyTypes);
   }
}
