/*
 * Continuation frame for CollectorHelpers.collect. On resume it keeps the delivered value, sets
 * the sign bit of flags and re-enters collect with itself.
 */
package unnamed;

import java.util.Iterator;

public final class IteratorCollector extends ContinuationImpl {
    public HttpResponseWrapper scope;
    public Iterator iterator;
    public int label;
    public Object result;
    public int flags;

    public IteratorCollector(ContinuationCallback continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        this.result = object;
        this.flags |= Integer.MIN_VALUE;
        return CollectorHelpers.collect(null, null, this);
    }
}
