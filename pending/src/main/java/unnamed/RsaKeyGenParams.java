/*
 * Key-generation settings whose strength is keyParams.keyLength, or the modulus bit length when
 * that is zero.
 */
package unnamed;

import java.security.SecureRandom;

public final class RsaKeyGenParams extends KeyGenSettings {
    public final KeyParams rsaParams;

    public RsaKeyGenParams(KeyParams keyParams, SecureRandom secureRandom) {
        super(keyParams.keyLength == 0 ? keyParams.modulus.bitLength() : keyParams.keyLength, secureRandom);
        this.rsaParams = keyParams;
    }
}
