/*
 * Read contract over a SegmentBuffer: check buffered bytes, detect end of input, read primitives
 * and skip.
 */
package unnamed;

public interface BinaryInput extends BufferSource {
    SegmentBuffer getBuffer();

    boolean ensure(long byteCount);

    boolean isEof();

    byte readByte();

    int readBytes(byte[] buffer, int offset, int length);

    int readInt();

    long readLong();

    void skip(long byteCount);
}
