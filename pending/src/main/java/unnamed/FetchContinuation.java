package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;

/**
 * Holds downloadFolder's locals and label across suspension points, so the download can resume
 * where it stopped.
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
    public int label;
    public DownloadSession session;
    public final ZipDownloader outer;

    public FetchContinuation(ZipDownloader zipDownloader, ContinuationImpl continuation) {
        super(continuation);
        this.outer = zipDownloader;
    }

    @Override
    // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks the label as a resumption for the call below, which continues
        // from the saved state.
        this.label |= Integer.MIN_VALUE;
        Object value = this.outer.downloadFolder(null, null, this);
        // A suspension marker is passed up unchanged. Any other value is wrapped in a Result.
        if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return value;
        }
        return new Result(value);
    }
}
