/*
 * Byte output that writes runs of zero bytes. Two- and four-byte runs reuse shared constant
 * arrays, and other lengths allocate a fresh array.
 */
package unnamed;

import java.util.Arrays;

public class ZeroPaddingOutput
extends ByteOutput {
    /**
     * Shared by every instance, so these arrays must not be modified.
     */
    public static final byte[] zeroTwoBytes = new byte[]{0, 0};
    public static final byte[] zeroFourBytes = new byte[]{0, 0, 0, 0};

    public ZeroPaddingOutput(byte[] buffer) {
        super(buffer, true, ReaderBuffer.DEFAULT);
    }

    public final void writeZeroInt() {
        this.write(4, zeroFourBytes);
    }

    public final void writeZeros(int n) {
        // A negative n throws NegativeArraySizeException.
        byte[] buf = new byte[n];
        Arrays.fill(buf, (byte)0);
        this.write(n, buf);
    }

    public final void writeZeroShort() {
        this.write(2, zeroTwoBytes);
    }

    public ZeroPaddingOutput() {
        super(ReaderBuffer.DEFAULT);
    }
}
