/*
 * Public-key decoder registered under one key-type name and shared as INSTANCE; decoding yields an
 * SkEcdsaPublicKey built on a nistp256 EC key.
 */
package unnamed;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.PublicKey;
import java.security.interfaces.ECPublicKey;

public final class SkEcdsaKeyType extends AbstractKeyDecoder {
    public static final SkEcdsaKeyType INSTANCE;

    static {
        String[] names = {"sk-ecdsa-sha2-nistp256@openssh.com"};
        INSTANCE = new SkEcdsaKeyType(SkEcdsaPublicKey.class, names);
    }

    public SkEcdsaKeyType(Class keyClass, String[] names) {
        super(keyClass, names);
    }

    @Override // unnamed.AbstractKeyDecoder
    public final PublicKey decodePublicKey(String keyType, SftpBuffer sftpBuffer) throws GeneralSecurityException {
        ECPublicKey ecPublicKey = EcKeys.DECODER.decodeKey(EcCurve.nistp256.sshName, sftpBuffer);
        // The application string is read after the EC key, so the buffer must hold it right behind
        // the key; both flags passed to the new key are false.
        String application = sftpBuffer.readString(StandardCharsets.UTF_8);
        return new SkEcdsaPublicKey(application, false, false, ecPublicKey);
    }
}
