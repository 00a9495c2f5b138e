/*
 * Pairs a StyleSource with its own copy of a range of bytes, so later writes to the caller's array
 * do not reach it.
 */
package unnamed;

public final class CopiedByteSource implements StyleSource {
    public final StyleSource delegate;
    public final byte[] bytes;

    public CopiedByteSource(StyleSource delegate, byte[] source, int offset, int length) {
        // The array is made before the copy, so a negative length throws
        // NegativeArraySizeException, and a range that runs past the source throws
        // IndexOutOfBoundsException.
        this.bytes = new byte[length];
        this.delegate = delegate;
        System.arraycopy(source, offset, this.bytes, 0, length);
    }

    public CopiedByteSource(StyleSource delegate, byte[] source) {
        this(delegate, source, 0, source.length);
    }
}
