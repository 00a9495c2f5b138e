/*
 * Stores the locals of the suspending TransferOperations.l across its suspension points, and
 * restarts that function with this object when the continuation is resumed.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.io.Serializable;

public final class ResumeContinuation9 extends ContinuationImpl {

    // Coroutine state fields
    public RemoteFileSystem input;
    public DownloadState  channel;
    public Transformer    sourceFlow;
    public Transformer    targetFlow;
    public ContentFunction2 collector;
    public String tag;
    public String name;
    public RemoteFileSystem lastValue;
    public long startTime;
    public long timeout;
    public long elapsed;
    public int  attempt;
    public int  retries;
    public long endTime;
    public boolean cancelled;

    public Object resultValue;
    public int resultFlags;

    public ResumeContinuation9(ContinuationCallback completion) {
        super(completion);
    }

    @Override
    public final Object w(Object result) {
        this.resultValue = result;
        // Sets the top bit of resultFlags to mark a resumption, then calls TransferOperations.l
        // with null and zero arguments and this continuation last.
        this.resultFlags |= (int) (-2147483648);
        Serializable res = TransferOperations.l(
                null,
                null,
                null,
                0L, 0L, 0L,
                0,
                null,
                null,
                null,
                this
        );
        // Passes COROUTINE_SUSPENDED through unchanged so the caller suspends as well. Any other
        // outcome is wrapped in a Result.
        return res == CoroutineSingletons.COROUTINE_SUSPENDED ? res : new Result(res);
    }
}
