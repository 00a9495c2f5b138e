/*
 * Produces a key pair over the group parameters stored by init: a random secret exponent and the
 * generator raised to it modulo the modulus. init must run first, because createMessage reads
 * state.
 */
package unnamed;

import java.math.BigInteger;
import java.security.SecureRandom;

public final class DhKeyExchange implements KeyExchangeHandler {
   public RsaKeyGenParams state;

   @Override
   public final void init(KeyExchangeParams params) {
      this.state = (RsaKeyGenParams)params;
      RsaParameters rsaParams = this.state.rsaParams;
      ShareHelpers.getRsaStrength(rsaParams.modulus);
      ((ThreadState) ThreadStates.CURRENT.get()).getClass();
   }

   @Override
   public final KeysetManager createMessage() {
      BigInteger one = RandomBigIntegers.ONE;
      RsaKeyGenParams state = this.state;
      RsaParameters rsaParams = state.rsaParams;
      // x comes from randomBigInteger using rsaParams and the state's SecureRandom. publicValue is
      // generator^x mod modulus; for example, generator 2, x 5 and modulus 23 give 9.
      BigInteger x = RandomBigIntegers.randomBigInteger(rsaParams, (SecureRandom) state.random);
      BigInteger publicValue = rsaParams.generator.modPow(x, rsaParams.modulus);
      // The public value and the secret exponent, each with the same parameters, are returned
      // together in one KeysetManager.
      return new KeysetManager(5,
            new RsaPublicKeyParams(publicValue, rsaParams),
            new RsaPrivateKeyParams(x, rsaParams));
   }
}
