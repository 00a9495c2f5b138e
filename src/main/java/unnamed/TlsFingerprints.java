package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Locale;

/**
 * SHA-256 certificate fingerprints as the device pins hold them: 64 lower-case hex digits.
 */
public final class TlsFingerprints {

    /**
     * Drops whitespace and ':' separators and lower-cases the rest. Anything that is then not
     * 64 hex digits normalizes to "", so "AB:CD..." and "abcd..." give the same pin.
     */
    public static String normalize(String value) {
        StringBuilder builder = new StringBuilder(value.length());
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c != ':' && !Character.isWhitespace(c)) {
                builder.append(c);
            }
        }
        String digits = builder.toString().toLowerCase(Locale.ROOT);
        if (digits.length() != 64) {
            return "";
        }
        for (int i = 0; i < digits.length(); i++) {
            if (Character.digit(digits.charAt(i), 16) < 0) {
                return "";
            }
        }
        return digits;
    }

    /**
     * The fingerprint of a certificate: SHA-256 over its DER encoding.
     */
    public static String of(X509Certificate certificate) throws CertificateEncodingException {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
            StringBuilder builder = new StringBuilder(digest.length * 2);
            for (byte b : digest) {
                builder.append(Character.forDigit((b >> 4) & 15, 16));
                builder.append(Character.forDigit(b & 15, 16));
            }
            return builder.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
