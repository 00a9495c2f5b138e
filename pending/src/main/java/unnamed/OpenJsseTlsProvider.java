/*
 * TLS platform backed by the OpenJSSE security provider. Each instance makes one provider, and
 * both the SSL context and the default trust manager are requested from it. A static probe records
 * whether the OpenJSSE class can be found on the class path.
 */
package unnamed;

import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.Provider;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.openjsse.net.ssl.OpenJSSE;

public final class OpenJsseTlsProvider extends TlsPlatform {
    /**
     * Created with every instance, so constructing this class needs OpenJSSE to load whatever
     * OPENJSSE_AVAILABLE says.
     */
    public final Provider provider = new OpenJSSE();

    public static final boolean OPENJSSE_AVAILABLE;

    static {
        boolean available = false;
        try {
            // Passing false for initialize checks that the class can be found without running its
            // static initializer. If it cannot be found, the flag stays false.
            Class.forName("org.openjsse.net.ssl.OpenJSSE", false, OpenJsseSupport.class.getClassLoader());
            available = true;
        } catch (ClassNotFoundException e) {
        }
        OPENJSSE_AVAILABLE = available;
    }

    @Override
    public final void configureProtocols(SSLSocket socket, String host, List protocols) {
    }

    @Override
    public final String selectedProtocol(SSLSocket socket) {
        return null;
    }

    @Override
    public final SSLContext createSslContext() throws NoSuchAlgorithmException {
        SSLContext sslContext = SSLContext.getInstance("TLSv1.3", this.provider);
        // getClass() serves only as a null check and throws NullPointerException if no context
        // came back.
        sslContext.getClass();
        return sslContext;
    }

    @Override
    public final X509TrustManager defaultTrustManager() {
        try {
            TrustManagerFactory instance = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm(), this.provider);
            // A null KeyStore makes the factory use the platform's default trust material.
            instance.init((KeyStore) null);
            TrustManager[] trustManagers = instance.getTrustManagers();
            trustManagers.getClass();
            // Only a single manager that is an X509TrustManager is accepted. Any other array is
            // passed, with its contents as text, to KeyManagerAdapter.throwIllegalState.
            if (trustManagers.length == 1) {
                TrustManager trustManager = trustManagers[0];
                if (trustManager instanceof X509TrustManager) {
                    trustManager.getClass();
                    return (X509TrustManager) trustManager;
                }
            }
            String managersText = Arrays.toString(trustManagers);
            managersText.getClass();
            KeyManagerAdapter.throwIllegalState("Unexpected default trust managers: ".concat(managersText));
            return null;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    // Rethrows any throwable without having to declare checked exceptions.
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
