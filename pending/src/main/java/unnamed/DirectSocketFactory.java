/*
 * Socket factory whose sockets never go through a proxy. Each overload that takes a remote address
 * builds InetSocketAddress values and delegates to connect. connect binds an optional local
 * address, logs the target, connects with a 5000 ms timeout, and closes the socket before
 * rethrowing if any step fails. The no-argument overload returns an unconnected socket.
 */
package unnamed;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.Socket;

import javax.net.SocketFactory;

public final class DirectSocketFactory extends SocketFactory {
   public static final Logger3 log = LoggerFactory.getLogger(DirectSocketFactory.class);

   public DirectSocketFactory() {
      super();
      Proxy proxy = Proxy.NO_PROXY;
   }

   public final Socket connect(InetSocketAddress remote, InetSocketAddress local) throws IOException {
      Socket sock = new Socket(Proxy.NO_PROXY);
      try {
         if (local != null) {
            sock.bind(local);
         }

         log.info("Connecting to {}", remote);
         // The timeout is in milliseconds; exceeding it raises an IOException, which is handled
         // below like any other failure.
         sock.connect(remote, 5000);
      } catch (IOException | RuntimeException e) {
         try {
            sock.close();
         } catch (IOException closeError) {
            // A failed close is attached as suppressed, so the original connect error is the one
            // that propagates.
            e.addSuppressed(closeError);
         }
         throw e;
      }
      return sock;
   }

   @Override
   public final Socket createSocket(String host, int port, InetAddress localAddr, int localPort) throws IOException {
      InetSocketAddress remote = new InetSocketAddress(host, port);
      InetSocketAddress local = new InetSocketAddress(localAddr, localPort);
      return this.connect(remote, local);
   }

   @Override
   public final Socket createSocket(String host, int port) throws IOException {
      InetSocketAddress remote = new InetSocketAddress(host, port);
      return this.connect(remote, null);
   }

   @Override
   public final Socket createSocket() {
      // Left unconnected, so the caller's own connect call gets neither the log line nor the
      // timeout.
      return new Socket(Proxy.NO_PROXY);
   }

   @Override
   public final Socket createSocket(InetAddress host, int port) throws IOException {
      InetSocketAddress remote = new InetSocketAddress(host, port);
      return this.connect(remote, null);
   }

   @Override
   public final Socket createSocket(InetAddress host, int port, InetAddress localAddress, int localPort) throws IOException {
      InetSocketAddress remote = new InetSocketAddress(host, port);
      InetSocketAddress local = new InetSocketAddress(localAddress, localPort);
      return this.connect(remote, local);
   }
}
