/*
 * Presents key parameters as an X.509 public key whose DER encoding is built on first use and then
 * cached. Equality and hashing both go through getEncoded, so two instances match exactly when
 * their encodings are byte-equal. An instance whose encoding cannot be built compares equal to any
 * other such instance, because Arrays.equals treats two nulls as equal.
 */
package unnamed;

import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class X509PublicKey implements PublicKey, Key {
   public transient String algorithm;
   public transient byte[] encoded;
   public transient KeySource keySource;

   @Override
   public final boolean equals(Object other) {
      boolean result = true;
      if (other == this) {
         return result;
      } else if (!(other instanceof X509PublicKey)) {
         return false;
      } else {
         X509PublicKey otherKey = (X509PublicKey) other;
         byte[] ownEncoded = this.getEncoded();
         byte[] otherEncoded = otherKey.getEncoded();
         // Compares contents, not array identity.
         boolean same = Arrays.equals(ownEncoded, otherEncoded);
         if (same) {
            return result;
         } else {
            result = false;
            return result;
         }
      }
   }

   @Override
   public final String getAlgorithm() {
      return this.algorithm;
   }

   @Override
   public final byte[] getEncoded() {
      byte[] encoded = this.encoded;
      if (encoded == null) {
         KeyParams params = this.keySource;
         boolean isPrivate = params.isPrivate;
         encoded = null;
         // A private key yields null and nothing is cached, so this check repeats on every call.
         if (isPrivate) {
            Logger4.logWarning("private key found");
            return null;
         }
         try {
            encoded = AlignmentBase.createKeyInfo(params).encode("DER");
         } catch (Exception e) {
            // the encoding stays unset when it cannot be produced
         }

         // A failed encoding stores null here, so the next call tries again.
         this.encoded = encoded;
      }

      return ArrayHash.copy(encoded);
   }

   @Override
   public final String getFormat() {
      return "X.509";
   }

   @Override
   public final int hashCode() {
      return ArrayHash.hash(this.getEncoded());
   }
}
