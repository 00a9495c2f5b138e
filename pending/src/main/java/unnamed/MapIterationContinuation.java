/*
 * Resume hook for Client.walkTree. It keeps the walk's state, including a LinkedHashMap of results
 * and an iterator, sets the sign bit of flags and re-enters walkTree with only itself.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;

public final class MapIterationContinuation extends Continuation3 {
    public ContentPath root;
    public Client source;
    public String path;
    public SourceType target;
    public Object result;
    public String name;
    public LinkedHashMap resultMap;
    public Iterator iterator;
    public int flags;

    public MapIterationContinuation(Continuation2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.flags |= Integer.MIN_VALUE;
        return Client.walkTree(null, null, null, null, null, null, null, this);
    }
}
