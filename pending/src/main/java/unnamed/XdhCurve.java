/*
 * Each constant, when created, obtains a key agreement and a key pair generator for its algorithm
 * name and runs an algorithm check. A GeneralSecurityException from any step records the curve as
 * unsupported. isAvailable also requires that ProviderFactory report no JDK-only restriction.
 */
package unnamed;

import java.security.GeneralSecurityException;
import java.security.KeyPairGenerator;

import javax.crypto.KeyAgreement;

/**
 * Named XDH curves used for key agreement; availability is probed when each
 * constant is created.
 */
public enum XdhCurve implements CryptoMarker {
    x25519("X25519"),
    x448("X448");

    public final boolean supported;

    XdhCurve(String algorithm) {
        boolean ok;
        try {
            // The created instances are not kept; creating them only confirms that a provider
            // supplies the algorithm.
            KeyAgreement keyAgreement = (KeyAgreement) ProviderFactory.getProvider(
                    KeyAgreement.class, algorithm, new ProviderSpec(11)).create(algorithm);
            KeyPairGenerator keyPairGenerator =
                    (KeyPairGenerator) ProviderFactory.getProvider(
                            KeyPairGenerator.class, algorithm, new ProviderSpec(7)).create(algorithm);
            ProviderFactory.checkAlgorithm(algorithm);
            ok = true;
        } catch (GeneralSecurityException e) {
            ok = false;
        }
        supported = ok;
    }

    /**
     * Combines the probe made at construction with ProviderFactory.isJdkOnly(), which is checked
     * on each call.
     */
    @Override public boolean isAvailable() {
        return supported && !ProviderFactory.isJdkOnly();
    }
}
