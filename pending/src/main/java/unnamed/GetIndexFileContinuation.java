/*
 * Holds the suspension state of PermissionReminderHelper.getIndexFile. On resume it records the
 * value, sets label's sign bit and calls getIndexFile again with a null argument and itself as the
 * continuation.
 */
package unnamed;

public final class GetIndexFileContinuation extends ContinuationImpl {

    public int label;
    public String name;
    public PermissionReminderHelper ownerRef;
    public final PermissionReminderHelper owner;

    public Object result;

    public GetIndexFileContinuation(PermissionReminderHelper owner, ContinuationImpl completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return owner.getIndexFile(null, this);
    }
}
