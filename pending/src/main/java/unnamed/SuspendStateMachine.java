/*
 * Keeps the locals of the owner's transfer across suspensions, from the lock and iterator to the
 * current file, names and count. On resume it records the value, sets the top bit of stateBits and
 * calls transfer again with null arguments and this state, wrapping any outcome other than
 * suspension in jk9.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

public final class SuspendStateMachine extends ol1 {
    public Transformer transformer;
    public SuspendBiFunction action;
    public CancellationException cancellation;
    public String targetName;
    public Object pending;
    public Holder resultRef;
    public CounterRef counterRef;
    public TransferState transferState;
    public Holder stateRef;
    public Holder entryRef;
    public List sources;
    public List targets;
    public LockHandle lock;
    public Iterator iterator;
    public FileSimpleInfo currentFile;
    public String entryName;
    public long count;
    public Object sentValue;
    public int stateBits;
    public String sourceName;
    public final FileSimpleInfo owner;

    public SuspendStateMachine(FileSimpleInfo owner, ol1 completion) {
        this.owner = owner;
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.sentValue = result;
        this.stateBits |= 0x80000000;
        Object outcome = this.owner.transfer(null, null, null, this);
        return outcome == cq1.COROUTINE_SUSPENDED ? outcome : new jk9(outcome);
    }
}
