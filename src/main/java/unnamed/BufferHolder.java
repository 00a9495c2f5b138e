/*
 * Builds a BaseSession2 with the fixed value 8 for every instance.
 */
package unnamed;

public final class BufferHolder extends BaseSession2 {
    public BufferHolder(Object obj) {
        super(8);
    }
}
