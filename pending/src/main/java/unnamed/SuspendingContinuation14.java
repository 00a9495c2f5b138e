/*
 * Continuation for SettingsSync.loadRemoteValue. When resumed it records the value, sets the sign
 * bit of label and re-enters loadRemoteValue with itself, returning whatever that returns,
 * suspension marker included.
 */
package unnamed;

public final class SuspendingContinuation14 extends ContinuationImpl {
    public final SettingsSync owner;
    public int label;
    public JsonCodec json;
    public RemoteEntry entry;
    public Object result;

    public SuspendingContinuation14(SettingsSync owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The sign bit marks this continuation as being resumed.
        label |= Integer.MIN_VALUE;
        return owner.loadRemoteValue(null, this);
    }
}
