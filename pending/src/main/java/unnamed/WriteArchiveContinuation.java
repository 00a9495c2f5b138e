/*
 * Resume state for DeviceSession.writeArchive, with slots for the target, stream, entry, a
 * throwable, an extra object, a lock handle and an int.
 */
package unnamed;

public final class WriteArchiveContinuation extends ContinuationBase
{
    public ArchiveTarget L$0;
    public ArchiveStream L$1;
    public ArchiveEntry L$2;
    public Throwable L$3;
    public Object L$4;
    public LockHandle L$5;
    public int I$0;
    public Object result;
    public int label;
    public final DeviceSession this$0;
    
    public WriteArchiveContinuation(final DeviceSession session, final ContinuationBase completion) {
        super(completion);
        this.this$0 = session;
    }
    
    @Override
    public final Object continueWith(final Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters writeArchive with two null arguments and this
        // object.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.writeArchive(null, null, this);
    }
}
