/*
 * Holds validated RSA key-generation settings: the public exponent and the prime certainty, on top
 * of the strength and random source kept by the base class.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class RsaKeyGenerationParameters extends KeyGenerationParameters {
   public final BigInteger publicExponent;
   public final int certainty;

   public RsaKeyGenerationParameters(BigInteger publicExponent, SecureRandom random, int strength, int certainty) {
      super(strength, random);
      // Strengths below 12 bits are rejected before any field of this class is set.
      if (strength < 12) {
         Logger4.failArgument("key strength too small");
         throw null;
      }
      // testBit(0) reads the lowest bit, so 65537 passes and 4 fails.
      if (!publicExponent.testBit(0)) {
         Logger4.failArgument("public exponent cannot be even");
         throw null;
      }
      this.publicExponent = publicExponent;
      this.certainty = certainty;
   }
}
