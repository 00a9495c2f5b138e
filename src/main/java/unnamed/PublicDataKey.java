package unnamed;

import java.security.Key;
import java.security.PublicKey;

/**
 * A public key that also returns its public data as a byte array.
 */
public interface PublicDataKey extends PublicKey, Key {
    byte[] getPublicData();
}
