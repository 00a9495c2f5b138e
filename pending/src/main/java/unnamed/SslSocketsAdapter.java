/*
 * Adapts TLS sockets through Android's SSLSockets API, and reports itself supported only when
 * LockObject.isSupportedPlatform holds and the SDK level is 29 or higher. It recognizes matching
 * sockets, reads the negotiated application protocol, and writes the offered protocol list into
 * the socket's SSL parameters.
 */
package unnamed;

import android.net.ssl.SSLSockets;
import android.os.Build;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class SslSocketsAdapter implements TlsSocketAdapter {
    @Override // unnamed.TlsSocketAdapter
    public final boolean matchesSocket(SSLSocket sslSocket) {
        return SSLSockets.isSupportedSocket(sslSocket);
    }

    @Override // unnamed.TlsSocketAdapter
    public final boolean isSupported() {
        DispatchSupport dispatchSupport = DispatchSupport.INSTANCE;
        return LockObject.isSupportedPlatform() && Build.VERSION.SDK_INT >= 29;
    }

    @Override // unnamed.TlsSocketAdapter
    public final String getSelectedProtocol(SSLSocket sslSocket) {
        String applicationProtocol = sslSocket.getApplicationProtocol();
        // SSLSocket gives null before a protocol is decided and an empty string when none was
        // negotiated; both become null here.
        if (applicationProtocol == null || applicationProtocol.equals("")) {
            return null;
        }
        return applicationProtocol;
    }

    @Override // unnamed.TlsSocketAdapter
    public final void configureTlsExtensions(SSLSocket sslSocket, String hostname, List list) throws IOException {
        try {
            Tracing.prepareSocket(sslSocket);
            SSLParameters sslParameters = sslSocket.getSSLParameters();
            DispatchSupport dispatchSupport = DispatchSupport.INSTANCE;
            sslParameters.setApplicationProtocols((String[]) LockObject.protocolNames(list).toArray(new String[0]));
            sslSocket.setSSLParameters(sslParameters);
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from the parameter calls is rethrown as IOException, so
            // callers handle only the declared exception.
            throw new IOException("Android internal error", e);
        }
    }
}
