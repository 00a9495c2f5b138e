/*
 * Continuation for FileCopier.copyFiles: w stores the resumed result, sets label's sign bit and
 * calls copyFiles again with itself. The remaining public fields are only declared here.
 */
package unnamed;

import kotlin.jvm.internal.Ref;
import java.io.Serializable;

public final class SuspendingCoroutine extends ol1 {

    public CacheEntry cacheEntry;
    public final FileCopier owner;
    public Object result;
    public int label;
    public Holder first;
    public Counter counter1;
    public Holder second;
    public Counter counter2;
    public Holder holder1;
    public Holder holder2;
    public Holder holder3;
    public Holder holder4;
    public String name;
    public EntryKind entryKind;
    public Ref.BooleanRef flag1;
    public ByteCounter byteCount1;
    public boolean flagA;
    public TransferMode transferMode;
    public boolean flagB;
    public FileNode fileNode;
    public Counter counter3;
    public ByteCounter byteCount2;
    public int intValue;
    public long longValue;


    public SuspendingCoroutine(FileCopier copier, ol1 continuation) {
        super(continuation);
        owner = copier;
    }

    @Override
    public final Object w(Object result) {
        this.result = result;
        label |= Integer.MIN_VALUE;
        Serializable res = owner.copyFiles(null, null, false, this);
        // COROUTINE_SUSPENDED goes back as is; any other result is wrapped in jk9, so callers can
        // tell a pending call from a finished one.
        if (res == cq1.COROUTINE_SUSPENDED) {
            return res;
        }
        return new jk9(res);
    }
}
