package unnamed;

/**
 * Where a device verifier stores the certificate fingerprint the user now trusts for a device.
 */
public interface SegmentFinderAdapter {
    void saveFingerprint(String id, String fingerprint);
}
