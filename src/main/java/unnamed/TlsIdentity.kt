package unnamed

import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.DataInputStream
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.SecureRandom
import java.security.Signature
import java.security.cert.CertificateFactory
import java.security.cert.X509Certificate
import java.security.spec.ECGenParameterSpec
import java.security.spec.PKCS8EncodedKeySpec
import java.util.Date
import org.bouncycastle.asn1.ASN1EncodableVector
import org.bouncycastle.asn1.ASN1Encoding
import org.bouncycastle.asn1.ASN1Integer
import org.bouncycastle.asn1.DERBitString
import org.bouncycastle.asn1.DERSequence
import org.bouncycastle.asn1.x500.X500Name
import org.bouncycastle.asn1.x509.AlgorithmIdentifier
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo
import org.bouncycastle.asn1.x509.Time
import org.bouncycastle.asn1.x509.V3TBSCertificateGenerator
import org.bouncycastle.asn1.x9.X9ObjectIdentifiers

/**
 * The device's own TLS identity: an EC P-256 key and a self-signed certificate. Peers pin the
 * certificate by its SHA-256 fingerprint.
 */
class TlsIdentity(val privateKey: PrivateKey, val certificate: X509Certificate) {

    /** The pin form of the certificate: SHA-256 over its DER encoding, 64 lower-case hex digits. */
    val fingerprint: String
        get() = TlsFingerprints.of(certificate)
}

/**
 * The identity is created once and kept in the files directory under "tls-identity", encrypted
 * with the app's keyset, so every later run presents the same certificate.
 */
object TlsIdentities {
    private const val FILE_NAME = "identity.bin"
    private val associatedData = "device-tls-identity-v1".toByteArray(Charsets.UTF_8)
    private var cached: TlsIdentity? = null

    @Synchronized
    fun current(): TlsIdentity {
        cached?.let { return it }
        val context = ContextHolder2.getContext()
        val directory = File(context.filesDir, "tls-identity")
        // mkdirs can fail when the directory appears at the same time, so it is checked again.
        if (!directory.isDirectory && !directory.mkdirs() && !directory.isDirectory) {
            throw IOException("Cannot create directory ${directory.path}")
        }
        ContentAccess.KIND_17.initKeyset(context)
        val cipher = ContentAccess.keysetHandle ?: throw IllegalStateException("TinkEncryption must be initialized first")
        val file = File(directory, FILE_NAME)
        val identity = if (file.isFile) {
            decode(cipher.decrypt(file.readBytes(), associatedData))
        } else {
            create().also { write(file, cipher.encrypt(encode(it), associatedData)) }
        }
        cached = identity
        return identity
    }

    /** A new key pair and a certificate for it, valid from a day ago for ten years. */
    fun create(): TlsIdentity {
        val generator = KeyPairGenerator.getInstance("EC")
        generator.initialize(ECGenParameterSpec("secp256r1"), SecureRandom())
        val pair = generator.generateKeyPair()
        val now = System.currentTimeMillis()
        val name = X500Name("CN=device")
        val signatureAlgorithm = AlgorithmIdentifier(X9ObjectIdentifiers.ecdsa_with_SHA256)
        val tbs = V3TBSCertificateGenerator()
        tbs.setSerialNumber(ASN1Integer(BigInteger(63, SecureRandom()).add(BigInteger.ONE)))
        tbs.setSignature(signatureAlgorithm)
        tbs.setIssuer(name)
        tbs.setSubject(name)
        tbs.setStartDate(Time(Date(now - 86_400_000L)))
        tbs.setEndDate(Time(Date(now + 10L * 365L * 86_400_000L)))
        tbs.setSubjectPublicKeyInfo(SubjectPublicKeyInfo.getInstance(pair.public.encoded))
        val tbsCertificate = tbs.generateTBSCertificate()
        val signer = Signature.getInstance("SHA256withECDSA")
        signer.initSign(pair.private)
        signer.update(tbsCertificate.getEncoded(ASN1Encoding.DER))
        val parts = ASN1EncodableVector()
        parts.add(tbsCertificate)
        parts.add(signatureAlgorithm)
        parts.add(DERBitString(signer.sign()))
        val der = DERSequence(parts).getEncoded(ASN1Encoding.DER)
        val certificate = CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(der)) as X509Certificate
        return TlsIdentity(pair.private, certificate)
    }

    /** The certificate's DER encoding and the key's PKCS#8 encoding, each after its length. */
    fun encode(identity: TlsIdentity): ByteArray {
        val bytes = ByteArrayOutputStream()
        DataOutputStream(bytes).use { out ->
            val certificate = identity.certificate.encoded
            val key = identity.privateKey.encoded
            out.writeInt(certificate.size)
            out.write(certificate)
            out.writeInt(key.size)
            out.write(key)
        }
        return bytes.toByteArray()
    }

    fun decode(data: ByteArray): TlsIdentity {
        DataInputStream(ByteArrayInputStream(data)).use { input ->
            val certificate = ByteArray(input.readInt()).also { input.readFully(it) }
            val key = ByteArray(input.readInt()).also { input.readFully(it) }
            return TlsIdentity(
                KeyFactory.getInstance("EC").generatePrivate(PKCS8EncodedKeySpec(key)),
                CertificateFactory.getInstance("X.509").generateCertificate(ByteArrayInputStream(certificate)) as X509Certificate,
            )
        }
    }

    /** Writes beside the target, syncs, restricts to the owner and then moves into place. */
    private fun write(file: File, data: ByteArray) {
        val temp = File.createTempFile(".${file.name}.", ".tmp", file.parentFile)
        try {
            FileOutputStream(temp).use { output ->
                output.write(data)
                output.fd.sync()
            }
            temp.setReadable(false, false)
            temp.setWritable(false, false)
            temp.setReadable(true, true)
            temp.setWritable(true, true)
            if (!temp.renameTo(file)) {
                throw IOException("Cannot write ${file.path}")
            }
        } finally {
            temp.delete()
        }
    }
}

/** The fingerprint of this device's TLS certificate, as peers pin it. */
fun localFingerprint(): String = TlsIdentities.current().fingerprint
