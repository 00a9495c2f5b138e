/*
 * Holds the saved state of a suspended call to IntUtils.runSuspend, with its fields keeping values
 * across suspension and label recording the resume point. Each resumption goes through w, which
 * stores the incoming value in result, sets the top bit of label and calls runSuspend again,
 * passing only null and zero arguments together with this object.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class FetchContinuation6 extends ol1 {
    public Object result;
    public int label;
    public Filter filter;
    public EventBatcher batcher;
    public DownloadScheduler scheduler;
    public Set firstSet;
    public Set secondSet;
    public Counter firstCounter;
    public List list;
    public RecoveryStore recoveryStore;
    public Map firstMap;
    public Counter secondCounter;
    public Counter thirdCounter;
    public CacheEntry cacheEntry;
    public DownloadState downloadState;
    public Map secondMap;
    public String text;
    public LockHandle lockHandle;
    public LinkedHashMap linkedMap;
    public Counter fourthCounter;
    public Counter fifthCounter;
    public Counter intCounter;
    public Counter sixthCounter;
    public Counter seventhCounter;
    public ArrayList arrayList;
    public Throwable error;
    public SyncRepository2 repository;
    public long longValue;
    public int intValue;

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the low bits of label untouched; for example, label 2
        // becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return IntUtils.runSuspend(null, null, null, null, 0L, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, 0, this);
    }

    /**
     * The completion is handed on to the superclass constructor unchanged.
     */
    public FetchContinuation6(nl1 completion) {
        super(completion);
    }
}
