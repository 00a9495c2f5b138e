/*
 * SMB2 negotiate signing flags, each exposing its bit value (0x1 or 0x2) as a long through
 * getValue.
 */
package unnamed;

public enum Smb2SigningFlag implements LongValued {
    SMB2_NEGOTIATE_SIGNING_ENABLED(0x1),
    SMB2_NEGOTIATE_SIGNING_REQUIRED(0x2);

    public final long value;

    Smb2SigningFlag(long val) {
        value = val;
    }

    @Override
    public final long getValue() {
        return value;
    }
}
