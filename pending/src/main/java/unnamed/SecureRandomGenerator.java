/*
 * Passes strength and a SecureRandom to RandomParameters and adds an engine field that starts
 * null.
 */
package unnamed;

import java.security.SecureRandom;

public final class SecureRandomGenerator extends RandomParameters {
    public BigIntTriple engine;

    public SecureRandomGenerator(int strength, SecureRandom random) {
        super(strength, random);
    }
}
