/*
 * Parameters object that passes a fixed 256 and a SecureRandom to yc1 and keeps ou0 settings as
 * kdfParams.
 */
package unnamed;

import java.security.SecureRandom;

public final class KeyGenParams256 extends yc1 {
    public final ou0 kdfParams;

    public KeyGenParams256(SecureRandom secureRandom, ou0 kdfParams) {
        super(256, secureRandom);
        this.kdfParams = kdfParams;
    }
}
