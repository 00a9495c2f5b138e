/*
 * Holds parallel values and slots arrays, each of length needLen, plus a Flow2 context; size
 * starts at 0.
 */
package unnamed;

public final class StackFrame {
    public final Object[] values;
    public final FrameSlot[] slots;
    public int size;
    public final Flow2 context;

    public StackFrame(int needLen, Flow2 context) {
        this.context = context;
        this.values = new Object[needLen];
        this.slots = new FrameSlot[needLen];
    }
}
