/*
 * Picks, at construction, the TLS socket adapters this device supports and hands per-socket TLS
 * setup and protocol lookup to the first adapter that claims the socket. Candidates are tried in a
 * fixed order: the built-in Android adapter on API 29 and above, then deferred
 * PlayProviderAdapter, Conscrypt and BouncyCastle adapters. Chain cleaning prefers the platform
 * X509TrustManagerExtensions and falls back to a trust-root index, and cleartext permission comes
 * from the system NetworkSecurityPolicy.
 */
package unnamed;

import android.net.http.X509TrustManagerExtensions;
import android.os.Build;
import android.security.NetworkSecurityPolicy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.net.ssl.SSLSocket;
import javax.net.ssl.X509TrustManager;

public final class AndroidTlsPlatform extends TlsPlatform {
    public static final boolean isModernAndroid = LockObject.isAndroid() && Build.VERSION.SDK_INT >= 29;
    public final ArrayList providers;

    public AndroidTlsPlatform() {
        AndroidSocketAdapter androidAdapter;
        // The native adapter exists only on Android at API level 29 or higher; otherwise it is
        // null and filterNotNull drops it below.
        if (LockObject.isAndroid() && Build.VERSION.SDK_INT >= 29) {
            androidAdapter = new AndroidSocketAdapter();
        } else {
            androidAdapter = null;
        }
        DeferredAdapter playAdapter = new DeferredAdapter(PlayProviderAdapter.FACTORY);
        DeferredAdapter conscryptAdapter = new DeferredAdapter(ConscryptAdapterFactory.INSTANCE);
        DeferredAdapter bouncyCastleAdapter = new DeferredAdapter(BouncyCastleAdapterFactory.INSTANCE);
        // The order of this array sets lookup priority, because configureTls and
        // getSelectedProtocol take the first matching adapter.
        ArrayList candidates = Arrays2.filterNotNull(new TlsSocketAdapter[]{androidAdapter, playAdapter, conscryptAdapter, bouncyCastleAdapter});
        // Only adapters supported on this device are kept
        ArrayList supported = new ArrayList();
        for (Object candidate : candidates) {
            if (((TlsSocketAdapter) candidate).isSupported()) {
                supported.add(candidate);
            }
        }
        this.providers = supported;
    }

    @Override
    public final MiscHelpers buildCleaner(X509TrustManager trustManager) {
        X509TrustManagerExtensions extensions;
        MiscHelpers cleaner;
        try {
            // The X509TrustManagerExtensions constructor rejects a trust manager it cannot wrap
            // with IllegalArgumentException, and that case falls through to the index-based
            // cleaner.
            extensions = new X509TrustManagerExtensions(trustManager);
        } catch (IllegalArgumentException e) {
            extensions = null;
        }
        if (extensions != null) {
            cleaner = new TrustManagerWrapper(trustManager, extensions);
        } else {
            cleaner = null;
        }
        if (cleaner == null) {
            return new BasicChainCleaner(buildTrustRootIndex(trustManager));
        }
        return cleaner;
    }

    @Override
    public final void configureTls(SSLSocket sslSocket, String hostname, List protocols) throws IOException, NoSuchMethodException {
        ArrayList providers = this.providers;
        int size = providers.size();
        int i = 0;
        Object next;
        // Scans for the first supported adapter whose matchesSocket accepts this socket; if none
        // does, next ends as null and the socket is left unconfigured.
        do {
            if (i >= size) {
                next = null;
                break;
            }
            next = providers.get(i);
            i++;
        } while (!((TlsSocketAdapter) next).matchesSocket(sslSocket));
        TlsSocketAdapter match = (TlsSocketAdapter) next;
        if (match != null) {
            match.configureTlsExtensions(sslSocket, hostname, protocols);
        }
    }

    @Override
    public final String getSelectedProtocol(SSLSocket sslSocket) throws NoSuchMethodException {
        ArrayList providers = this.providers;
        int size = providers.size();
        int i = 0;
        Object next;
        do {
            if (i >= size) {
                next = null;
                break;
            }
            next = providers.get(i);
            i++;
        } while (!((TlsSocketAdapter) next).matchesSocket(sslSocket));
        TlsSocketAdapter match = (TlsSocketAdapter) next;
        // With no matching adapter the negotiated protocol is reported as null.
        if (match != null) {
            return match.getSelectedProtocol(sslSocket);
        }
        return null;
    }

    @Override
    public final boolean isCleartextTrafficPermitted2(String hostname) {
        // getClass() works as a null check, throwing NullPointerException for a null hostname
        // before the policy lookup.
        hostname.getClass();
        return NetworkSecurityPolicy.getInstance().isCleartextTrafficPermitted(hostname);
    }
}
