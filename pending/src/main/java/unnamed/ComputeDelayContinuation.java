/*
 * Holds the suspended state of DelayCalculator.computeDelay. On resume, invokeSuspend saves the
 * value, sets label's top bit and calls computeDelay again with zero arguments and this frame.
 */
package unnamed;

public final class ComputeDelayContinuation extends ContinuationImpl {

    public final DelayCalculator owner;
    public long position;
    public Object result;
    public int label;

    public ComputeDelayContinuation(DelayCalculator computer, ContinuationImpl completion) {
        super(completion);
        owner = computer;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        result = value;
        // OR-ing 0x80000000 sets only bit 31, so the lower bits of label are kept.
        label |= 0x80000000;
        return owner.computeDelay(0L, 0L, this);
    }
}
