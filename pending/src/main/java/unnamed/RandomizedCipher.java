/*
 * Declares byte processing seeded from a SecureRandom, plus length parsing that can fail with
 * AppException.
 */
package unnamed;

import java.security.SecureRandom;

public interface RandomizedCipher {
    int processBytes(int length, byte[] buffer);

    int parseLength(byte[] buffer) throws AppException;

    void init(SecureRandom secureRandom);
}
