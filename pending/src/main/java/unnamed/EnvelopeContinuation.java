/*
 * Suspension frame for Envelope.write: its non-final fields are left for write to fill and read,
 * and w resumes by storing the value, setting the sign bit of flags and re-entering write with
 * this frame.
 */
package unnamed;

public final class EnvelopeContinuation extends ol1 {
    public Object result;
    public int flags;
    public vu4 writeMode;
    public Long offset;
    public Long length;
    public Envelope envelope;
    public byte[] buffer;
    public FileSystem3 fileSystem;
    public String path;
    public final Envelope holder;

    public EnvelopeContinuation(Envelope envelope, ol1 continuation) {
        super(continuation);
        this.holder = envelope;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        Object written = this.holder.write(null, null, null, null, null, null, this);
        // The cq1.COROUTINE_SUSPENDED marker passes through unchanged; any other result is wrapped
        // in a jk9.
        return written == cq1.COROUTINE_SUSPENDED ? written : new jk9(written);
    }
}
