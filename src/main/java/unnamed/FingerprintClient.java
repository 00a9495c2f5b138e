package unnamed;

/**
 * Where a device verifier reads the certificate fingerprint trusted so far for a device.
 */
public interface FingerprintClient {
    /** The trusted fingerprint stored for the device id, or "" when there is none. */
    String fetchFingerprint(String id);
}
