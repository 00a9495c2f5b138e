/*
 * Holds the saved locals of a suspended cache.fetch call. When resumed, it calls fetch again and
 * passes itself as the continuation.
 */
package unnamed;

import java.util.List;
import java.util.Map;

public final class ChainedContinuation extends ContinuationImpl {

    public byte[] password;
    public SuspendState label;
    public List displayName;
    public Map context;
    public String name;
    public List requireResidentKey;
    public Map block;
    public Object userId;
    public Object options;
    public boolean description;
    public int key;
    public Object eventObject;
    public int selectedTabIndex;
    public String type;
    public final ContentCache cache;

    public ChainedContinuation(ContentCache cache, ContinuationImpl ol) {
        super(ol);
        this.cache = cache;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value is stored before fetch is called again, so that fetch can read the
        // result of the step that suspended.
        this.eventObject = obj;
        // the sign bit marks this continuation as resumed
        this.selectedTabIndex |= Integer.MIN_VALUE;
        // Whatever fetch returns, a suspend marker included, is returned without wrapping.
        return cache.fetch(null, null, false, this);
    }
}
