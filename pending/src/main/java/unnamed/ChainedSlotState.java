/*
 * A plain record: both indices start at -1, the arrays at null, and the volatile state at 4.
 */
package unnamed;

public final class ChainedSlotState implements SlotRecord {
    public int headIndex = -1;
    public int lastIndex = -1;
    public ECPoint2 pendingHead = null;
    public ECPoint2[] pendingSlots = null;
    public volatile int state = 4;
    public ECPoint2[] activeSlots = null;
}
