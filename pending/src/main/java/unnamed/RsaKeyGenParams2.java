package unnamed;

import java.security.SecureRandom;

public final class RsaKeyGenParams2
        extends yc1 {
    public final DomainParams keyParams;

    public RsaKeyGenParams2(DomainParams keyParams, SecureRandom random) {
        super(keyParams.modulus.bitLength(), random);
        this.keyParams = keyParams;
    }
}
