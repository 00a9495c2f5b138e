/*
 * Declares a buffer operation on a ReadContext, plus a static helper that fills in defaults picked
 * by bits of a mask before delegating to it.
 */
package unnamed;

public interface BufferableFlow extends ReadContext {
    /**
     * Bit 1 sets flow2 to Dispatchers3.DEFAULT, bit 2 sets i to -3 and bit 4 sets
     * OverflowPolicy.SUSPEND. For example, mask 6 keeps the given flow2 but defaults the other
     * two.
     */
    static ReadContext bufferDefaults$default(BufferableFlow bufferableFlow, Flow2 flow2, int i, OverflowPolicy overflowPolicy, int i2) {
        if ((i2 & 1) != 0) {
            flow2 = Dispatchers3.DEFAULT;
        }
        if ((i2 & 2) != 0) {
            i = -3;
        }
        if ((i2 & 4) != 0) {
            overflowPolicy = OverflowPolicy.SUSPEND;
        }
        return bufferableFlow.buffer(flow2, i, overflowPolicy);
    }

    ReadContext buffer(Flow2 flow2, int i, OverflowPolicy overflowPolicy);
}
