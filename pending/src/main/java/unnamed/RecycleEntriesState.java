/*
 * Holds the state of a suspended FolderRecycler.recycleEntries call: the fields keep its values
 * between suspensions and label records where it resumes. invokeSuspend stores the resumed value
 * in result, sets label's sign bit without touching the low bits, and re-enters recycleEntries
 * with this object as its continuation.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import java.util.Iterator;
import java.util.List;

public final class RecycleEntriesState extends ContinuationImpl {
    public RecycleTarget target;
    public RecycleItem firstItem;
    public RecycleItem secondItem;
    public List entries;
    public Iterator iterator;
    public RecycleEntry entry;
    public String name;
    public Object pendingValue;
    public Object currentValue;
    public RecycleProgress progress;
    public long longValue;
    public Object result;
    public int label;
    public RecycleStore store;

    public RecycleEntriesState(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        return FolderRecycler.recycleEntries(null, null, null, 0L, null, null, this);
    }
}
