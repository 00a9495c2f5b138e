/*
 * Acts as the resumption record for ContentCache.load. w stores the delivered result, sets the
 * sign bit of resultFlags, and calls load again with this record so that load can continue from
 * its saved fields.
 */
package unnamed;

import java.util.List;

public final class SuspendingCallback2 extends ol1 {
    public SuspendState context;
    public List results;
    public int label;
    public final ContentCache owner;
    public int resultFlags;
    public Object result;

    public SuspendingCallback2(ContentCache owner, ol1 continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.load(null, null, this);
    }
}
