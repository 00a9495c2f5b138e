/*
 * Continuation for MiscUtils.fetchWithRedirects, carrying a set of public fields plus label and
 * result. w stores the resumed value, sets the top bit of label and re-enters fetchWithRedirects
 * with null and zero arguments and this object.
 */
package unnamed;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public final class SuspendCallContinuation14 extends ol1 {
    public ParsedUrl session;
    public ContentFunction2 listener;
    public Transformer callback;
    public int attempt;
    public long timestamp;
    public Holder secondaryFlow;
    public Holder primaryFlow;
    public Map headers;
    public int label;
    public Object result;
    public ApiClientSpec request;
    public il5 ownerScope;
    public Config secondaryState;
    public Set keys;
    public int retryCount;

    public SuspendCallContinuation14(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.label |= 0x80000000;

        Serializable v = MiscUtils.fetchWithRedirects(null, null, 0L, null, null, null, null, this);

        // COROUTINE_SUSPENDED passes through unchanged; any other value is wrapped in a new jk9.
        return v == cq1.COROUTINE_SUSPENDED ? v : new jk9(v);

    }
}
