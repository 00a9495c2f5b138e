/*
 * Authentication method named "publickey", shared through the PUBLIC_KEY constant.
 */
package unnamed;

public final class PublicKeyAlgorithm extends AuthMethod {
    public static final PublicKeyAlgorithm PUBLIC_KEY = new PublicKeyAlgorithm("publickey");

    public PublicKeyAlgorithm(String str) {
        super(str);
    }
}
