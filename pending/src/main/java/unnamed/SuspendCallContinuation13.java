/*
 * Resumption frame for PermissionReminderHelper.getIndexFilePath. The name field is kept across
 * suspensions. On resume it stores the result, sets label's sign bit and calls getIndexFilePath
 * again with itself.
 */
package unnamed;

public final class SuspendCallContinuation13 extends ol1 {
    public String name;
    public Object result;
    public int label;
    public final PermissionReminderHelper owner;

    public SuspendCallContinuation13(PermissionReminderHelper permissionReminderHelper, ol1 continuation) {
        super(continuation);
        this.owner = permissionReminderHelper;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.getIndexFilePath(this);
    }
}
