/*
 * Closeable source of bytes read into a ByteBuffer2 up to a limit, also exposing a TimeoutInfo.
 */
package unnamed;

import java.io.Closeable;

public interface ByteSource2 extends Closeable {
    long read(long max, ByteBuffer2 buffer);
    TimeoutInfo timeout();
}
