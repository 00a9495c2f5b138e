/*
 * A Diffie-Hellman key that also exposes its own parameter object.
 */
package unnamed;

import javax.crypto.interfaces.DHKey;

public interface DhKeyWithParameters extends DHKey {
    DhParameters getParameters();
}
