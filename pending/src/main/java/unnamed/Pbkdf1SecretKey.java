/*
 * SecretKey that reports PBKDF1 as its algorithm and holds a password with an encoding mode. The
 * mode selects both the bytes produced by getEncoded and the name returned by getFormat.
 */
package unnamed;

import javax.crypto.SecretKey;

public class Pbkdf1SecretKey implements SecretKey {
    public final char[] password;
    public final int encodingMode;

    public Pbkdf1SecretKey(int encodingMode, char[] password) {
        // The key copies the password into its own array, so later changes to the caller's array
        // do not alter it.
        this.password = new char[password.length];
        this.encodingMode = encodingMode;
        System.arraycopy(password, 0, this.password, 0, password.length);
    }

    @Override
    public final String getAlgorithm() {
        return "PBKDF1";
    }

    @Override
    public final byte[] getEncoded() {
        return StringHelpers.encodeChars(encodingMode, password);
    }

    @Override
    public final String getFormat() {
        return StringHelpers.formatName(encodingMode);
    }
}
