/*
 * An interface that joins CryptoBase, CryptoMarker and CryptoProvider and holds two constants.
 * Both are set when the interface is initialized. ZERO comes from computeZero, which returns 0.
 * initialized comes from loadEngineClasses, which references eight JCA engine classes and returns
 * true.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.Collections;

import javax.crypto.Cipher;
import javax.crypto.KeyAgreement;
import javax.crypto.Mac;

public interface CryptoProviders extends CryptoBase, CryptoMarker, CryptoProvider {
    int ZERO = computeZero();

    static int computeZero() {
        return 0;
    }

    boolean initialized = loadEngineClasses();

    // Touches the JCA engine classes; the built list itself is not kept
    static boolean loadEngineClasses() {
        Collections.unmodifiableList(Arrays.asList(new Class[]{Cipher.class, KeyFactory.class, MessageDigest.class,
                KeyPairGenerator.class, KeyAgreement.class, Mac.class, Signature.class, CertificateFactory.class}));
        return true;
    }
}
