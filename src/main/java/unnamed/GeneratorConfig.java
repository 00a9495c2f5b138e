/*
 * Holder, with final fields, of a minimum and maximum length, a step size and a SecureRandom; the
 * constructor stores all four as given, with no range checks.
 */
package unnamed;

import java.security.SecureRandom;

public final class GeneratorConfig {
    public final int minLength;
    public final int maxLength;
    public final int stepSize;
    public final SecureRandom random;

    public GeneratorConfig(int minLength, int maxLength, int stepSize, SecureRandom random) {
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.stepSize = stepSize;
        this.random = random;
    }
}
