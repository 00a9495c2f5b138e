/*
 * Pools heap ByteBuffers that are created at one fixed capacity and rejected when they are not.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class FixedByteBufferPool extends ObjectPool {
    public final int bufferSize;

    public FixedByteBufferPool(int capacity, int bufferSize) {
        super(capacity);
        this.bufferSize = bufferSize;
    }

    @Override
    public final Object reset(Object obj) {

        // clear sets position to 0 and limit to capacity without wiping the bytes, and the order
        // is forced back to big-endian. A reused buffer then starts like a new one, whatever its
        // last user did.
        ByteBuffer buffer = (ByteBuffer) obj;
        ((Buffer) buffer).clear();
        buffer.order(ByteOrder.BIG_ENDIAN);
        return buffer;
    }

    @Override
    public final Object create() {
        ByteBuffer allocate = ByteBuffer.allocate(bufferSize);
        allocate.getClass();
        return allocate;
    }

    @Override
    public final void validate(Object obj) {

        ByteBuffer buffer = (ByteBuffer) obj;
        // Fails for a buffer of another capacity or for a direct buffer.
        if (buffer.capacity() != bufferSize || buffer.isDirect()) {
            Logger4.fail("Check failed.");
        }
    }
}
