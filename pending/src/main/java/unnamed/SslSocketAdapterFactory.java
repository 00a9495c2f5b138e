/*
 * Reports every socket as unsupported regardless of ClientPlatform.supported, yet still builds a
 * PlatformTlsSocketAdapter when asked.
 */
package unnamed;

import javax.net.ssl.SSLSocket;

public final class SslSocketAdapterFactory implements AdapterFactory {

    @Override
    public boolean isSupported(SSLSocket sslSocket) {
        boolean supported = ClientPlatform.supported;
        return false;
    }

    @Override
    public TlsSocketAdapter createAdapter(SSLSocket sslSocket) {
        return new PlatformTlsSocketAdapter();
    }
}
