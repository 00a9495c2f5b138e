/*
 * Wraps RSA generation parameters. The strength passed up is keySize, or the bit length of value
 * when keySize is 0; for example, a value of 255 gives 8.
 */
package unnamed;

import java.security.SecureRandom;

public final class RsaKeyGeneratorParams extends KeyGenerationParams {
    public final RsaGenerationParams params;

    public RsaKeyGeneratorParams(SecureRandom random, RsaGenerationParams rSAKeyGenerationParameters) {
        super(rSAKeyGenerationParameters.keySize == 0 ? rSAKeyGenerationParameters.value.bitLength() : rSAKeyGenerationParameters.keySize, random);
        this.params = rSAKeyGenerationParameters;
    }
}
