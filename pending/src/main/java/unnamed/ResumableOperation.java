/*
 * Keeps OperationRunner.runOperation's locals across a suspension: target, store, index, item
 * list, grouped map, current key and value, and source. When resumed, it re-enters runOperation
 * with itself.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.LinkedHashMap;
import java.util.List;

public final class ResumableOperation extends ContinuationImpl {
    public SyncTarget target;
    public SyncStore store;
    public SyncIndex index;
    public List items;
    public LinkedHashMap grouped;
    public Object key;
    public Object value;
    public Object result;
    public int state;
    public SyncSource source;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= Integer.MIN_VALUE;
        // On resumption the three leading arguments are passed as null.
        return OperationRunner.runOperation(null, null, null, this);
    }

    public ResumableOperation(Continuation continuation) {
        super(continuation);
    }
}
