/*
 * Read and write indices, both starting at zero, on an AbstractBuffer built with argument 2.
 */
package unnamed;

public final class BufferState extends AbstractBuffer {
    public int readIndex = 0;
    public int writeIndex = 0;

    public BufferState() {
        super(2);
    }
}
