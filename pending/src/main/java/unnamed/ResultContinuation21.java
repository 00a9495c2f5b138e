/*
 * Holds the state of a suspended TaskRunner4.processMessage call; w stores the resumed value,
 * flags labelBits and re-enters processMessage.
 */
package unnamed;

public final class ResultContinuation21 extends ol1 {
    public int labelBits;
    public Object result;
    public final TaskRunner4 owner;

    public ResultContinuation21(TaskRunner4 runner, nl1 completion) {
        super(completion);
        this.owner = runner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return this.owner.processMessage(null, this);
    }
}
