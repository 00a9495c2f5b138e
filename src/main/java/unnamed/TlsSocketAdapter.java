/*
 * Declares what a TLS socket adapter provides: whether it is supported, whether it matches a given
 * SSLSocket, configuring extensions on a socket from a string and a list, and reading the protocol
 * selected on a socket.
 */
package unnamed;

import java.io.IOException;
import java.util.List;

import javax.net.ssl.SSLSocket;

public interface TlsSocketAdapter {
    void configureTlsExtensions(SSLSocket sslSocket, String str, List list) throws IOException, NoSuchMethodException;

    String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException;

    boolean isSupported();

    boolean matchesSocket(SSLSocket sslSocket);
}
