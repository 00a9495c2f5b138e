/*
 * Resume frame for two suspending methods. With outer set it re-enters
 * ZipDownloader.downloadFolder, and with outer null it re-enters DownloadScheduler.processEntries.
 * Each resume stores the incoming value, marks a state word, and calls the method with this frame
 * as the only non-null argument.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Holds downloadFolder's locals and label across suspension points, so the download can resume
 * where it stopped; the frame of DownloadScheduler.processEntries (its fields after session) has
 * the same name and stands here as a second case, told apart by outer being null.
 */
public final class FetchContinuation extends ContinuationImpl {
    public FileSimpleInfo file;
    public DownloadClient client;
    public DownloadTarget target;
    public List items;
    public String name;
    public List children;
    public List results;
    public DownloadProgress progress;
    public Iterator iterator;
    public FileSimpleInfo current;
    public long size;
    public int index;
    public Object result;
    /**
     * State word for the downloadFolder path; flags plays the same role for processEntries.
     */
    public int label;
    public DownloadSession session;
    public final ZipDownloader outer;
    public CacheEntry cacheEntry;
    public LockHandle lock;
    public ChildEntry child;
    public String message;
    public Counter counter;
    public DownloadState downloadState;
    public Counter totalCounter;
    public Counter skipCounter;
    public Counter failureCounter;
    public Set seen;
    public Counter indexCounter;
    public Counter cleanupCounter;
    public List names;
    public Counter successCounter;
    public DownloadScheduler scheduler;
    public SyncRunDetailTarget target2;
    public Throwable error;
    public int flags;

    public FetchContinuation(ZipDownloader zipDownloader, ContinuationImpl continuation) {
        super(continuation);
        this.outer = zipDownloader;
    }

    public FetchContinuation(ContinuationCallback completion) {
        super(completion);
        this.outer = null;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        if (this.outer == null) {
            // OR with Integer.MIN_VALUE sets only the sign bit and keeps the state in the low
            // bits, so 3 becomes 0x80000003.
            this.flags |= Integer.MIN_VALUE;
            // Its return value, including the suspension marker, is passed back unwrapped, unlike
            // the downloadFolder path below.
            return DownloadScheduler.processEntries(null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, this);
        }
        this.label |= Integer.MIN_VALUE;
        Object value = this.outer.downloadFolder(null, null, this);
        // The suspension marker is passed through unchanged; any finished value is wrapped in a
        // Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
