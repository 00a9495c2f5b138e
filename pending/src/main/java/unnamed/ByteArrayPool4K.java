/*
 * Object pool that creates each new entry as a fresh 4096-byte array.
 */
package unnamed;

public final class ByteArrayPool4K extends ObjectPool {
    @Override
    public final Object createBuffer() {
        return new byte[4096];
    }

    public ByteArrayPool4K(int max_instances) {
        super(max_instances);
    }
}
