/*
 * Holds the suspended state of CopySession.resolveFile. On resume it saves the value, sets label's
 * top bit and calls resolveFile again with null arguments and itself.
 */
package unnamed;

public final class ResolveFileContinuation extends ContinuationImpl {

    public final CopySession owner;

    // spill slots
    public ValueLookup target;
    public FileSimpleInfo holder;
    public String name;

    // coroutine state
    public int label;
    public Object result;

    public ResolveFileContinuation(CopySession owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= 0x80000000;
        return owner.resolveFile(null, null, this);
    }
}
