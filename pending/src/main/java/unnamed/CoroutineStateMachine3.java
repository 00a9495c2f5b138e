/*
 * Continuation frame for FileOps.deleteFile that keeps its key, flag, source, path and storage
 * type across suspensions. On resume, w stores the value, sets label's sign bit and re-enters
 * deleteFile with null or false arguments plus this frame. COROUTINE_SUSPENDED is passed back
 * unchanged; any other result is wrapped in a jk9.
 */
package unnamed;

public final class CoroutineStateMachine3 extends ol1 {
    public String key;
    public boolean flag;
    public int label;
    public FileSimpleInfo source;
    public ContentPath state;
    public StorageType pending;
    public Object result;
    public final FileOps worker;

    public CoroutineStateMachine3(FileOps fileOps, ol1 continuation) {
        super(continuation);
        this.worker = fileOps;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objDeleteFile = this.worker.deleteFile(null, null, null, false, null, this);
        return objDeleteFile == cq1.COROUTINE_SUSPENDED ? objDeleteFile : new jk9(objDeleteFile);
    }
}
