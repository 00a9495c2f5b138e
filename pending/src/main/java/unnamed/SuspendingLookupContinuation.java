/*
 * Suspension frame for NfsV4Client.resolvePath, holding a result list, an iterator and two
 * XdrHandle fields; w stores the resumed value, sets the sign bit of flags and re-enters
 * resolvePath with null and this frame.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class SuspendingLookupContinuation extends ol1 {
    public Object result;
    public int flags;
    public ArrayList results;
    public Iterator iterator;
    public XdrHandle handle;
    public XdrHandle parentHandle;
    public final NfsV4Client client;

    public SuspendingLookupContinuation(NfsV4Client client, ol1 continuation) {
        super(continuation);
        this.client = client;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.client.resolvePath(null, this);
    }
}
