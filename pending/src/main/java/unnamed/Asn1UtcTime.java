/*
 * Holds a time value built from a string, a Date or raw bytes and writes it as a tag-24 byte
 * field. Both encode and encodedLength rebuild the canonical bytes from the stored contents, so
 * the reported length always matches the bytes written. Only contents ending in 'Z' are ever
 * rewritten.
 */
package unnamed;

import java.util.Date;

public final class Asn1UtcTime extends GeneralizedTimeBase {
    public Asn1UtcTime(String time) {
        super(time);
    }

    public Asn1UtcTime(Date time) {
        super(time);
    }

    public Asn1UtcTime(byte[] bytes) {
        super(bytes);
    }

    // Pads missing minutes and seconds and drops trailing zeros of the fraction before 'Z'
    public final byte[] toCanonicalBytes() {
        // Not copied: when no change is needed this very array is returned, so callers must not
        // modify the result.
        byte[] bytes = this.contents;

        // Assumes non-empty contents, since an empty array would throw here.
        if (bytes[bytes.length - 1] == 'Z') {
            if (!this.hasMinutes()) {
                // The trailing 'Z' is overwritten by "0000Z", four bytes longer, so "...12Z"
                // becomes "...120000Z".
                byte[] ba = new byte[bytes.length + 4];
                System.arraycopy(bytes, 0, ba, 0, bytes.length - 1);
                System.arraycopy(ByteStrings.toByteArray("0000Z"), 0, ba, bytes.length - 1, 5);
                return ba;
            } else {
                if (!this.hasSeconds()) {
                    // Same idea with two zeros: "...1230Z" becomes "...123000Z".
                    byte[] ba = new byte[bytes.length + 2];
                    System.arraycopy(bytes, 0, ba, 0, bytes.length - 1);
                    System.arraycopy(ByteStrings.toByteArray("00Z"), 0, ba, bytes.length - 1, 3);
                    return ba;
                } else {
                    if (this.hasFractionalSeconds()) {
                        // Starts at the last fraction digit, just before 'Z'.
                        int index = bytes.length - 2;

                        while (index > 0 && bytes[index] == '0') {
                            index--;
                        }

                        // If every fraction digit was zero the dot goes too, so "...30.000Z"
                        // becomes "...30Z". Otherwise "...30.500Z" keeps digits through '5' and
                        // becomes "...30.5Z".
                        if (bytes[index] == '.') {
                            byte[] ba = new byte[index + 1];
                            System.arraycopy(bytes, 0, ba, 0, index);
                            ba[index] = 'Z';
                            return ba;
                        } else {
                            byte[] ba = new byte[index + 2];
                            System.arraycopy(bytes, 0, ba, 0, index + 1);
                            ba[index + 1] = 'Z';
                            return ba;
                        }
                    }

                    return bytes;
                }
            }
        } else {
            return bytes;
        }
    }

    @Override
    public final void encode(TaggedHolder holder, boolean withTag) {
        holder.writeBytesField(24, withTag, this.toCanonicalBytes());
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return TaggedHolder.taggedVarintSize(this.toCanonicalBytes().length, withTag);
    }

    @Override
    public final Asn1Value toASN1Primitive() {
        return this;
    }

    @Override
    public final Asn1Value toDLObject() {
        return this;
    }
}
