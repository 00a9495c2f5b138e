/*
 * Adapts a SecureRandom to PlatformRandom; getRandom hands back the wrapped instance, so callers
 * draw from it directly.
 */
package unnamed;

import java.io.Serializable;
import java.security.SecureRandom;
import java.util.Random;

public final class SecureRandomAdapter extends PlatformRandom implements Serializable {
    public final SecureRandom random;

    public SecureRandomAdapter(SecureRandom random) {
        super(0);
        this.random = random;
    }

    @Override
    public final Random getRandom() {
        return this.random;
    }
}
