/*
 * Holds state for a suspended call. invokeSuspend stores the resumed value in result, sets the top
 * bit of resumeFlags, and re-enters ContinuationHelpers.resume, passing this object.
 */
package unnamed;

import java.util.Map;

public final class ContinuationState12 extends ContinuationBase {
    public String label;
    public Object result;
    public int resumeFlags;
    public Map cache;

    public ContinuationState12(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.resumeFlags |= Integer.MIN_VALUE;
        return ContinuationHelpers.resume(null, null, null, this);
    }
}
