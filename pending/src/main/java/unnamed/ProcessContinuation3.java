/*
 * Holds the state of a suspended FolderCopier.copyBetween call; w records the resumed value, flags
 * labelBits, re-enters copyBetween with this object and wraps any finished result in jk9.
 */
package unnamed;

public final class ProcessContinuation3 extends ol1 {
    public final FolderCopier owner;
    public int labelBits;
    public Object result;

    public ProcessContinuation3(FolderCopier copier, ol1 completion) {
        super(completion);
        this.owner = copier;
    }

    @Override
    public final Object w(Object obj) {
        this.result = obj;
        this.labelBits |= 0x80000000;
        Object copied = this.owner.copyBetween(null, null, null, null, null, this);
        // A suspended marker is handed back as is, so the caller can tell suspension apart from a
        // finished copy, which alone is wrapped.
        if (copied == cq1.COROUTINE_SUSPENDED) {
            return copied;
        }
        return new jk9(copied);
    }
}
