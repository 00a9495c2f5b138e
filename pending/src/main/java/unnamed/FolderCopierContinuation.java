package unnamed;

import java.util.List;

/**
 * Holds resume state for FolderCopier.copyFileWithProgress. Its fields give room for the source
 * file, device, callback, upload API, counters, several download states, a buffer, the entry list
 * and byte totals, so these can outlive a single call into the method.
 */
public final class FolderCopierContinuation extends ol1 {
    public FileSimpleInfo sourceFile;
    public DeviceInfo device;
    public Transformer callback;
    public FileUploadApi uploadApi;
    public CopyContext context;
    public DownloadState startState;
    public Counter counter;
    public DownloadState copiedState;
    public DownloadState skippedState;
    public DownloadState failedState;
    public DownloadState totalState;
    public ThroughputEstimator throughput;
    public byte[] buffer;
    public PendingTransfer pending;
    public jn7 mutex;
    public List entries;
    public long totalBytes;
    public Object result;
    public long startOffset;
    public int label;
    public CacheEntry entry;
    public final FolderCopier copier;

    public FolderCopierContinuation(FolderCopier folderCopier, ol1 completion) {
        super(completion);
        this.copier = folderCopier;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Every argument except the continuation is null; the method receives this object, whose
        // fields are where its values can be kept, with the top bit of label set.
        return this.copier.copyFileWithProgress(null, null, null, null, null, null, this);
    }
}
