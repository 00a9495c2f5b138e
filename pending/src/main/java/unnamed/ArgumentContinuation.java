/*
 * Holds the state of a suspended call to FileOpsUtils.loadPagedItems; w stores the resumed value,
 * sets the high bit of labelBits and calls loadPagedItems again with this object.
 */
package unnamed;

public final class ArgumentContinuation extends ol1 {
    public DownloadScheduler receiver;
    public String argument;
    public Object result;
    public int labelBits;
    public SyncTask owner;

    public ArgumentContinuation(nl1 completion) {
        super(completion);
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        return FileOpsUtils.loadPagedItems(null, null, 0L, 0, null, this);
    }
}
