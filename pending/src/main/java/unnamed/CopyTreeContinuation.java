/*
 * Keeps the working values of RecoveryStore.copyTree between suspensions so the copy can continue
 * where it paused. Resuming saves the incoming value, flags labelBits and calls copyTree again
 * with this object.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

public final class CopyTreeContinuation extends ContinuationImpl {
    public RecoveryStore store;
    public Endpoint2 endpoint;
    public Map cache;
    public FileSimpleInfo source;
    public String key;
    public Object value;
    public boolean started;
    public Object result;
    public int labelBits;
    public LinkedHashMap entries;


    public CopyTreeContinuation(ContinuationCallback completion) {
        super(completion);
    }

    @Override public final Object invokeSuspend(Object o) {
        result = o;
        // 0x80000000 is the same top bit as Integer.MIN_VALUE and marks this call as a resumption.
        labelBits |= 0x80000000;
        return RecoveryStore.copyTree(null, null, null, false, null, null, null, this);
    }
}
