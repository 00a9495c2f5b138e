/*
 * Configures TLS application protocol negotiation (ALPN) on SSL sockets through the standard
 * SSLParameters API, and reads the negotiated protocol back. configureProtocols filters out
 * HTTP/1.0, maps the remaining Protocol values to their wire names and installs them on the
 * socket. getSelectedProtocol returns the chosen name or null. alpnSupported is computed once at
 * class load from the Java specification version, and falls back to probing for
 * getApplicationProtocol when no integer version is obtained.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;

public final class AlpnProtocolHelper extends AlpnPlatform {
   public static final boolean alpnSupported;

   @Override
   public final void configureProtocols(SSLSocket sslSocket, String serverName, List protocols) {
      SSLParameters parameters = sslSocket.getSSLParameters();
      ArrayList filtered = new ArrayList<>();
      Iterator iterator = protocols.iterator();

      // HTTP/1.0 is not offered over ALPN.
      while (iterator.hasNext()) {
         Object element = iterator.next();
         if ((Protocol) element != Protocol.HTTP_1_0) {
            filtered.add(element);
         }
      }

      // Presizes the name list from the filtered count; names are appended in the caller's order,
      // so the offered list keeps that order.
      ArrayList names = new ArrayList<>(IterablesKt.collectionSizeOrDefault(filtered, 10));
      int size = filtered.size();
      int index = 0;
      while (index < size) {
         Object item = filtered.get(index);
         index++;
         names.add(((Protocol) item).wireName);
      }

      parameters.setApplicationProtocols((String[]) names.toArray(new String[0]));
      // The protocols set on the parameters object take effect only once it is written back to the
      // socket here.
      sslSocket.setSSLParameters(parameters);
   }

   @Override
   public final String getSelectedProtocol(SSLSocket sslSocket) {
      try {
         String name = sslSocket.getApplicationProtocol();
         // Null and an empty name both lead to null, so callers see a single value for no
         // negotiated protocol.
         if (!(name == null ? true : name.equals(""))) {
            return name;
         }
      } catch (UnsupportedOperationException e) {
      }

      // A provider that throws UnsupportedOperationException is treated the same as no negotiated
      // protocol.
      return null;
   }

   static {
      String property = System.getProperty("java.specification.version");
      Integer version;
      if (property != null) {
         version = StringsKt.toIntOrNull(10, property);
      } else {
         version = null;
      }

      boolean supported = false;
      if (version != null) {
         // Any runtime reporting 9 or higher counts as supported without probing.
         if (version.intValue() >= 9) {
            supported = true;
         }
      } else {
         // Older runtimes may still have backported ALPN support.
         try {
            SSLSocket.class.getMethod("getApplicationProtocol", null);
            supported = true;
         } catch (NoSuchMethodException e) {
         }
      }

      alpnSupported = supported;
   }
}
