/*
 * Picks the next connection spec from an ordered list that an SSL socket can use, and applies that
 * spec's TLS versions and cipher suites to the socket. Each call resumes scanning at nextIndex, so
 * repeated calls on one selector walk down the list and never return an earlier spec again.
 * isFallbackPossible records whether a later compatible spec remains. When isFallback is set, the
 * socket's TLS_FALLBACK_SCSV suite is added to the enabled suites.
 */
package unnamed;

import java.net.UnknownServiceException;
import java.util.Arrays;
import java.util.List;

import javax.net.ssl.SSLSocket;

public final class ConnectionSpecSelector {
    public final List connectionSpecs;
    public int nextIndex;
    public boolean isFallback;
    public boolean isFallbackPossible;

    public ConnectionSpecSelector(List connectionSpecs) {
        this.connectionSpecs = connectionSpecs;
    }

    public final ConnectionSpec selectConnectionSpec(SSLSocket sslSocket) throws UnknownServiceException {
        List specs = this.connectionSpecs;
        // With specs [A, B, C] and A handed out before, this call checks B first and, if B fits,
        // sets nextIndex to 2.
        int i = this.nextIndex;
        int size = specs.size();
        ConnectionSpec tlsConfiguration = null;
        while (i < size) {
            ConnectionSpec candidate = (ConnectionSpec) specs.get(i);
            if (candidate.isCompatible(sslSocket)) {
                this.nextIndex = i + 1;
                tlsConfiguration = candidate;
                break;
            }
            i++;
        }

        // No compatible spec remains from nextIndex onward, and the message lists the fallback
        // flag, every configured spec and the socket's enabled protocols.
        if (tlsConfiguration == null) {
            boolean fallback = this.isFallback;
            String modes = String.valueOf(specs);
            String[] enabledProtocols = sslSocket.getEnabledProtocols();
            String supportedProtocols = Arrays.toString(enabledProtocols);
            throw new UnknownServiceException("Unable to find acceptable protocols. isFallback=" + fallback + ", modes=" + modes + ", supported protocols=" + supportedProtocols);
        }

        // Another compatible spec after the chosen one allows a later fallback attempt
        boolean fallbackPossible = false;
        int remaining = specs.size();
        for (int j = this.nextIndex; j < remaining; j++) {
            if (((ConnectionSpec) specs.get(j)).isCompatible(sslSocket)) {
                fallbackPossible = true;
                break;
            }
        }
        this.isFallbackPossible = fallbackPossible;

        boolean fallback = this.isFallback;
        String[] tlsVersions = tlsConfiguration.tlsVersions;
        String[] cipherSuites = tlsConfiguration.cipherSuites;

        // A null suite list in the spec means no restriction, so the socket's enabled suites are
        // kept; otherwise only suites that are both enabled and listed remain.
        String[] cipherSuitesIntersection;
        if (cipherSuites != null) {
            cipherSuitesIntersection = TlsUtils.intersect(sslSocket.getEnabledCipherSuites(), cipherSuites, Orders.COMPARATOR);
        } else {
            cipherSuitesIntersection = sslSocket.getEnabledCipherSuites();
        }

        // TLS versions follow the same rule as cipher suites.
        String[] tlsVersionsIntersection;
        if (tlsVersions != null) {
            tlsVersionsIntersection = TlsUtils.intersect(sslSocket.getEnabledProtocols(), tlsVersions, ComparableOrder.INSTANCE);
        } else {
            tlsVersionsIntersection = sslSocket.getEnabledProtocols();
        }

        String[] supportedCipherSuites = sslSocket.getSupportedCipherSuites();
        CipherSuiteComparator comparator = Orders.COMPARATOR;
        byte[] emptyBytes = TlsUtils.EMPTY_BYTES;
        int indexOfFallbackScsv = -1;
        // The signalling suite is looked up among the supported suites, not only the enabled ones,
        // so it can be added even if the socket has not enabled it.
        for (int k = 0; k < supportedCipherSuites.length; k++) {
            if (comparator.compare(supportedCipherSuites[k], "TLS_FALLBACK_SCSV") == 0) {
                indexOfFallbackScsv = k;
                break;
            }
        }

        if (fallback && indexOfFallbackScsv != -1) {
            String fallbackScsv = supportedCipherSuites[indexOfFallbackScsv];
            // The array grows by one, so the signalling suite goes last, after the intersected
            // suites.
            cipherSuitesIntersection = Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length + 1);
            cipherSuitesIntersection[cipherSuitesIntersection.length - 1] = fallbackScsv;
        }

        ConnectionSpecBuilder builder = new ConnectionSpecBuilder(0);
        builder.isTls = tlsConfiguration.isTls;
        builder.cipherSuites = cipherSuites;
        builder.tlsVersions = tlsVersions;
        builder.supportsTlsExtensions = tlsConfiguration.supportsTlsExtensions;
        builder.cipherSuites(Arrays.copyOf(cipherSuitesIntersection, cipherSuitesIntersection.length));
        builder.tlsVersions(Arrays.copyOf(tlsVersionsIntersection, tlsVersionsIntersection.length));
        // The spec built from the intersections is what gets applied to the socket, while the
        // caller still receives the chosen spec unchanged.
        ConnectionSpec specToApply = builder.build();
        if (specToApply.tlsVersionsList() != null) {
            sslSocket.setEnabledProtocols(specToApply.tlsVersions);
        }

        if (specToApply.cipherSuitesList() != null) {
            sslSocket.setEnabledCipherSuites(specToApply.cipherSuites);
        }

        return tlsConfiguration;
    }
}
