/*
 * Lists the compression algorithms, each tied to a fixed numeric value returned by getValue: NONE
 * is 0, LZNT1 1, LZ77 2 and LZ77_HUFFMAN 3.
 */
package unnamed;

public enum CompressionAlgorithm implements ValueEnum {
    NONE(0),
    LZNT1(1),
    LZ77(2),
    LZ77_HUFFMAN(3);

    public final long value;

    CompressionAlgorithm(long j) {
        this.value = j;
    }

    @Override
    public final long getValue() {
        return this.value;
    }
}
