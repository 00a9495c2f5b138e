/*
 * Presents the transient key field as a java.security.PublicKey with algorithm LMS and format
 * X.509; equals and hashCode work on key's own encoding, while getEncoded returns the encoding of
 * what sn6.i builds from key.
 */
package unnamed;

import java.io.IOException;
import java.security.Key;
import java.security.PublicKey;
import java.util.Arrays;

public final class LmsPublicKey implements PublicKey, Key {
   public transient af6 key;

   public boolean equals(final Object other) {
      boolean result = true;
      if (other != this) {
         if (other instanceof LmsPublicKey) {
            try {
               LmsPublicKey otherKey = (LmsPublicKey)other;
               result = Arrays.equals(this.key.getEncoded(), otherKey.key.getEncoded());
            } catch (IOException e) {
               // An encoding failure makes equals false, even when the other key fails the same
               // way; only the very same instance is equal regardless.
               return false;
            }
         } else {
            result = false;
         }
      }

      return result;
   }

   public String getAlgorithm() {
      return "LMS";
   }

   public byte[] getEncoded() {
      byte[] encoded;
      try {
         encoded = sn6.i(this.key).getEncoded();
      } catch (IOException e) {
         // On failure the caller receives null rather than an exception.
         return null;
      }

      return encoded;
   }

   public String getFormat() {
      return "X.509";
   }

   public int hashCode() {
      int hash;
      try {
         hash = wq3.m0(this.key.getEncoded());
      } catch (IOException e) {
         // All keys whose encoding fails share the hash -1.
         hash = -1;
      }

      return hash;
   }
}
