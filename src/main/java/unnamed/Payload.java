/*
 * Holds a byte array with a compression flag and a version number; the array reference is stored
 * as passed, without a copy.
 */
package unnamed;

public final class Payload {
    public final byte[] data;
    public final boolean compressed;
    public final int version;

    /**
     * Parameters come in the order version, compressed, data, which differs from the field
     * declarations.
     */
    public Payload(int version, boolean compressed, byte[] data) {
        this.version = version;
        this.data = data;
        this.compressed = compressed;
    }
}
