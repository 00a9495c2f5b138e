package unnamed

import java.security.cert.CertificateException
import java.security.cert.X509Certificate
import javax.net.ssl.X509TrustManager

/**
 * Decides alone which server certificates a device connection accepts.
 */
interface ServerTrustManager : X509TrustManager

/**
 * Accepts a server only when its certificate has the pinned SHA-256 fingerprint; no CA is
 * consulted, since each device presents its own self-made certificate.
 */
class PinnedTrustManager(fingerprint: String) : ServerTrustManager {

    private val expected: String = TlsFingerprints.normalize(fingerprint)

    @Throws(CertificateException::class)
    override fun checkServerTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        val leaf = chain?.firstOrNull() ?: throw CertificateException("Server sent no certificate")
        if (expected.isEmpty() || TlsFingerprints.of(leaf) != expected) {
            throw CertificateException("Server certificate does not match the pinned fingerprint")
        }
    }

    @Throws(CertificateException::class)
    override fun checkClientTrusted(chain: Array<out X509Certificate>?, authType: String?) {
        throw CertificateException("Client certificates are not accepted")
    }

    override fun getAcceptedIssuers(): Array<X509Certificate> = arrayOf()
}

/** The pin form of a fingerprint, or "" when it is not a SHA-256 fingerprint. */
fun normalizeFingerprint(value: String): String = TlsFingerprints.normalize(value)
