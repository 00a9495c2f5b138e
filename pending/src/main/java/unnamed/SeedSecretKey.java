/*
 * Secret key wrapping a seed whose length must equal parameters.seedLength.
 */
package unnamed;

public final class SeedSecretKey extends CipherPayload {

  public final byte[] seedSk;

  public SeedSecretKey(KeyParameterSet parameters, byte[] seed) {
    super(parameters, true);
    // On a length mismatch, Logger4.fail runs and then throw null raises a NullPointerException.
    if (seed.length != parameters.seedLength) {
      Logger4.fail("'seed_sk' has invalid length");
      throw null;
    }
    this.seedSk = ArrayHash.copyOf(seed);
  }
}
