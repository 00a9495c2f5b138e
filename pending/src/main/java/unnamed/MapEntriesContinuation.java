/*
 * Keeps the iteration state of SyncCoroutine2.sendChunks, including its iterator, index and
 * running count, between suspensions. Resuming saves the incoming value and calls sendChunks again
 * with this object.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MapEntriesContinuation extends ContinuationImpl {
    public ContentFunction2 flowCollector;
    public String key;
    public Iterator iterator;
    public long count;
    public int index;
    public int label;
    public Object result;
    public Map map;

    public MapEntriesContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The top bit marks the call to sendChunks as a resumption.
        this.label |= Integer.MIN_VALUE;
        return SyncCoroutine2.sendChunks(null, null, null, this);
    }
}
