/*
 * Holds the saved locals of a suspended FolderCopier.copyAndRecord call, from the storage
 * reference and file info through the download state and position counters. On resume, w records
 * the result and calls copyAndRecord again on the copier given at construction, with this object
 * as the last argument.
 */
package unnamed;

public final class ProcessContinuation2 extends ol1 {
     public StorageReference storageReference;
     public String name;
     public FileSimpleInfo fileInfo;
     public CrossEndpointCopy copy;
     public String targetName;
     public q65 callback;
     public v65 firstHandler;
     public v65 secondHandler;
     public DownloadState downloadState;
     public ThroughputEstimator estimator;
     public int count;
     public int index;
     public boolean flag;
     public long position;
     public long total;
     public long timestamp;
     public Object result;
     public int label;
     public CacheEntry cacheEntry;
     /**
      * This is fixed at construction, so every resume calls copyAndRecord on the same copier
      * instance.
      */
     public final FolderCopier folderCopier;

     public ProcessContinuation2(FolderCopier folderCopier, ol1 completion) {
        super(completion);
        this.folderCopier = folderCopier;
    }

    @Override
    public final Object w(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        Object o = this.folderCopier.copyAndRecord(null, null, null, null, null, null, 0, null, false, null, null, this);
        // The suspension marker goes back to the caller as it is. A completed value is wrapped in
        // jk9 first.
        if (o == cq1.COROUTINE_SUSPENDED) {
            return o;
        }
        return new jk9(o);
    }
}
