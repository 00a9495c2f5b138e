/*
 * Keeps the suspended state of FlingStep.g between resumptions and re-enters g when it is resumed.
 */
package unnamed;

public final class ResultContinuation10 extends ContinuationImpl {
    public FlingStep owner;
    public ScrollInput state;
    public long offset;
    public final FlingStep host;
    public Object label;
    public Object result;
    public int resultFlags;

    public ResultContinuation10(FlingStep host, ContinuationImpl completion) {
        super(completion);
        this.host = host;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        // Sets the top bit to flag a resumed call, then re-enters g with null, 0L and this
        // continuation.
        this.resultFlags |= Integer.MIN_VALUE;
        return this.host.g(null, 0L, this);
    }
}
