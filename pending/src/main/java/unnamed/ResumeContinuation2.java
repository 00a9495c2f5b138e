/*
 * Holds the state of a suspended loadEncryptedKeyset call. Resuming stores the result, sets the
 * sign bit of state and calls the owner again with this object as its continuation.
 */
package unnamed;

public final class ResumeContinuation2 extends ContinuationImpl {

    public String key;
    public Object result;
    public int state;
    public MessageText receiver;
    public final KeysetManager owner;

    public ResumeContinuation2(KeysetManager owner, ContinuationImpl continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        return this.owner.loadEncryptedKeyset(null, null, this);
    }
}
