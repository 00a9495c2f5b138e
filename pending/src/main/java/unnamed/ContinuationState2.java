/*
 * Drives resumption of a suspended runArchiveTransfer call on a ConfigurableHolder: the fields
 * hold values carried across suspensions, and invokeSuspend records the resumed value and
 * re-enters that method with this object as its continuation.
 */
package unnamed;

import unnamed.results.Result;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public final class ContinuationState2 extends ContinuationImpl {
    public ContentFunction2 flow;
    public int index;
    public Object result;
    public String key;
    public String name;
    public final ConfigurableHolder holder;
    public Object resultValue;
    public Map map;
    public Iterator iterator;
    public List items;
    public long offset;
    public int state;

    public ContinuationState2(ConfigurableHolder configurableHolder, ContinuationImpl continuation) {
        super(continuation);
        this.holder = configurableHolder;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit keeps the lower bits of state intact, so runArchiveTransfer gets
        // back the same state plus a flag marking this call as a resumption.
        this.state = this.state | Integer.MIN_VALUE;
        Object outcome = this.holder.runArchiveTransfer(null, null, null, this);
        // The suspension marker must pass through unwrapped; only a finished value is boxed in a
        // Result.
        if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return outcome;
        }
        return new Result(outcome);
    }
}
