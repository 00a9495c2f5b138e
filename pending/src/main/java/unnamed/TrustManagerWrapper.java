/*
 * Checks a server certificate chain for a hostname through Android's X509TrustManagerExtensions
 * and returns the chain the platform accepts. A certificate failure is turned into an
 * SSLPeerUnverifiedException. Equality and hashing use the identity of the wrapped
 * X509TrustManager, so two wrappers around the same manager are equal.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

public final class TrustManagerWrapper extends MiscHelpers {
    public final X509TrustManager trustManager;
    public final X509TrustManagerExtensions trustExtensions;

    public TrustManagerWrapper(X509TrustManager trustManager, X509TrustManagerExtensions extensions) {
        this.trustManager = trustManager;
        this.trustExtensions = extensions;
    }

    @Override
    public final boolean equals(Object other) {
        // Compares the wrapped managers by reference, which matches the identity hash below.
        return (other instanceof TrustManagerWrapper) && ((TrustManagerWrapper) other).trustManager == this.trustManager;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.trustManager);
    }

    @Override
    public final List resolveArguments(String hostname, List chain) {
        chain.getClass();
        hostname.getClass();
        // Copies the list into an array because the platform check takes an array.
        X509Certificate[] certificates = (X509Certificate[]) chain.toArray(new X509Certificate[0]);
        try {
            // The auth type is always passed as RSA. The platform returns the verified chain,
            // which is what callers receive in place of the input list.
            List<X509Certificate> trusted = this.trustExtensions.checkServerTrusted(certificates, "RSA", hostname);
            trusted.getClass();
            return trusted;
        } catch (CertificateException e) {
            // Keeps the CertificateException as the cause, so callers see a peer-verification
            // failure and can still reach the original error.
            Throwable peerUnverified = new SSLPeerUnverifiedException(e.getMessage());
            peerUnverified.initCause(e);
            // sneakyThrow never returns normally; the outer throw only lets this branch end
            // without a return value.
            throw sneakyThrow(peerUnverified);
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
