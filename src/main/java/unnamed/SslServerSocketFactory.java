/*
 * Adapts an SSLContext into a ServerSocketFactory. Each of the four overloads passes its arguments
 * to the context's own server socket factory, then switches the resulting SSLServerSocket to
 * client mode before returning it.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;

import javax.net.ServerSocketFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;

public final class SslServerSocketFactory extends ServerSocketFactory
{
    public final SSLContext sslContext;
    
    public SslServerSocketFactory(final SSLContext sslContext) {
        this.sslContext = sslContext;
    }
    
    @Override
    public final ServerSocket createServerSocket() throws IOException {
        // The cast needs the context factory to return an SSLServerSocket; setUseClientMode(true)
        // makes sockets accepted from it start their handshakes in the client role.
        final ServerSocket serverSocket = this.sslContext.getServerSocketFactory().createServerSocket();
        ((SSLServerSocket)serverSocket).setUseClientMode(true);
        return serverSocket;
    }
    
    @Override
    public final ServerSocket createServerSocket(final int n) throws IOException {
        // Port only; backlog and bind address are left to the platform factory.
        final ServerSocket serverSocket = this.sslContext.getServerSocketFactory().createServerSocket(n);
        ((SSLServerSocket)serverSocket).setUseClientMode(true);
        return serverSocket;
    }
    
    @Override
    public final ServerSocket createServerSocket(final int n, final int n2) throws IOException {
        // Port and backlog n2 are passed through unchanged.
        final ServerSocket serverSocket = this.sslContext.getServerSocketFactory().createServerSocket(n, n2);
        ((SSLServerSocket)serverSocket).setUseClientMode(true);
        return serverSocket;
    }
    
    @Override
    public final ServerSocket createServerSocket(final int n, final int n2, final InetAddress inetAddress) throws IOException {
        // Adds the local bind address to the port and backlog.
        final ServerSocket serverSocket = this.sslContext.getServerSocketFactory().createServerSocket(n, n2, inetAddress);
        ((SSLServerSocket)serverSocket).setUseClientMode(true);
        return serverSocket;
    }
}
