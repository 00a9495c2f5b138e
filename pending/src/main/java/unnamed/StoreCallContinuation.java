/*
 * Continuation object for FileDownloader.downloadRange, whose fields hold values kept across a
 * suspension. invokeSuspend records the resumed result in privateField, sets the top bit of
 * typeButton, and calls downloadRange again with null and zero arguments and this object as the
 * continuation.
 */
package unnamed;

public final class StoreCallContinuation extends ContinuationBase {
    public DownloadRequest L$1;
    public DownloadSession L$2;
    public ProgressListener L$3;
    public ByteSink L$4;
    public byte[] L$5;
    public int I$0;
    public int I$1;
    public int I$2;
    public long J$0;
    public long J$1;
    public long J$2;
    public Object privateField;
    public int typeButton;
    public DownloadTarget L$0;
    public final FileDownloader this$0;

    public StoreCallContinuation(FileDownloader fileDownloader, ContinuationBase continuationImpl) {
        super(continuationImpl);
        this.this$0 = fileDownloader;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.privateField = obj;
        this.typeButton |= Integer.MIN_VALUE;
        return this.this$0.downloadRange(null, null, 0, 0L, null, null, null, this);
    }
}
