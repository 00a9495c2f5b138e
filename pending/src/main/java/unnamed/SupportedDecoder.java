/*
 * Decodes a byte payload into a SupportedInfo by reading fields from an SftpBuffer in a fixed
 * order: four ints, one unsigned int, then a list of strings. A shared instance named "supported"
 * is exposed as SUPPORTED.
 */
package unnamed;

@SuppressWarnings({"java:S1104","java:S1948"})
public final class SupportedDecoder extends Decoder {

    public static final SupportedDecoder SUPPORTED = new SupportedDecoder("supported");

    public SupportedDecoder(String name) {
        super(name);
    }

    @Override
    public final Object decode(int remainingBytes, byte[] payload) {
        // Only the first remainingBytes bytes of payload, starting at offset 0, are read.
        final SftpBuffer buf = new SftpBuffer(payload, 0, remainingBytes, true);
        final SupportedInfo out = new SupportedInfo();
        out.attributeMask = buf.readInt();
        out.attributeBits = buf.readInt();
        out.openFlags = buf.readInt();
        out.accessMask = buf.readInt();
        // The read order must match the payload layout, so the unsigned value follows the four
        // signed ints.
        out.maxReadSize = buf.readUnsignedInt();
        out.extensionNames = buf.readStrings(false);
        return out;
    }
}
