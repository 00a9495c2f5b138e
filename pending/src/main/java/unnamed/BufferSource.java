/*
 * A closeable source that reads into a DataBuffer and reports a long result.
 */
package unnamed;

public interface BufferSource extends AutoCloseable {
    long read(DataBuffer buffer, long j);
}
