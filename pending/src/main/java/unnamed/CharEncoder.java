/*
 * Holds a mode and two byte buffers, which setBuffers sets together, and leaves packet, handle and
 * range creation to subclasses. Static helpers turn char arrays into byte arrays.
 */
package unnamed;

public abstract class CharEncoder {
    public byte[] primary;
    public byte[] secondary;
    public int mode;

    // Big-endian UTF-16 bytes followed by a terminating zero character
    public static byte[] toUtf16Bytes(char[] $this$toUtf16Bytes) {
        if (!($this$toUtf16Bytes == null)) {
            if ($this$toUtf16Bytes.length > 0) {
                // There is room for every character plus one extra two-byte slot that is never
                // written, so the trailing zero character comes from Java's zero-filled array; for
                // example, {'A'} gives 00 41 00 00.
                byte[] ret = new byte[($this$toUtf16Bytes.length + 1) * 2];
                int i = 0;
                while (!(i == $this$toUtf16Bytes.length)) {
                    int j = i * 2;
                    int utf16 = $this$toUtf16Bytes[i];
                    ret[j] = (byte) (utf16 >>> 8);
                    ret[j + 1] = (byte) utf16;
                    i++;
                }
                return ret;
            }
        }
        // Null input and empty input both give an empty array with no terminator.
        return new byte[0];
    }

    // Keeps only the low byte of each character
    public static byte[] toLatin1Bytes(char[] $this$toLatin1Bytes) {
        if (!($this$toLatin1Bytes == null)) {
            int len = $this$toLatin1Bytes.length;
            byte[] ret = new byte[len];
            int i = 0;
            while (!(i == len)) {
                int utf16 = $this$toLatin1Bytes[i];
                // Narrowing keeps only the low 8 bits, so U+0141 becomes 0x41.
                ret[i] = (byte) utf16;
                i++;
            }
            return ret;
        }
        return new byte[0];
    }

    public final void setBuffers(int mode, byte[] primary, byte[] secondary) {
        this.primary = primary;
        this.secondary = secondary;
        this.mode = mode;
    }

    public abstract Packet createPacket(int insetCurrent);

    public abstract Packet createHandle(int writeAdvanceWitoutCheckSize);

    public abstract CopiedByteSource createRange(int writeRightOffsetOfCurrentRead, int rememberWriteZeros);
}
