/*
 * Continuation for a suspending execute call on SuspendCallOwner. The L$, J$ and Z$ fields keep
 * its locals across a suspension, and invokeSuspend stores the resumed value and calls execute
 * again with this object.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Map;

public final class ResumableCall5 extends Continuation3 {
    public boolean Z$0;
    public UploadStrategy L$0;
    public Map L$1;
    public Position L$2;
    public String L$3;
    public long J$0;
    public long J$1;
    public Object result;
    public int label;
    public boolean Z$1;
    public final SuspendCallOwner this$0;

    public ResumableCall5(SuspendCallOwner suspendCallOwner, Continuation3 continuation) {
        super(continuation);
        this.this$0 = suspendCallOwner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object objExecute = this.this$0.execute(false, null, 0L, null, false, this);
        // The COROUTINE_SUSPENDED marker is passed back unchanged so that the caller suspends as
        // well; any other value is wrapped in a Result.
        if (objExecute == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return objExecute;
        }
        return new Result(objExecute);
    }
}
