/*
 * A frame with two resume paths, chosen by whether delegate is set. Without a delegate it stores
 * the result, flags label and calls RetryHelper.execute again with itself. With a delegate it
 * stores the result in value, flags stateFlags and calls the delegate's invokeDelegate instead.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;

/**
 * Holds the locals of RetryHelper.execute across suspension points; a frame made for a
 * SuspendLambdaDelegate holds those of its invokeDelegate over collections instead.
 */
public final class SuspendingContinuation extends ContinuationImpl {
    public SyncScheduler scheduler;
    public LimitedSink sink;
    public Object pending;
    public Object result;
    public int label;
    public SuspendTask owner;
    public int stateFlags;
    public final SuspendLambdaDelegate delegate;
    public Object value;
    public Iterator iterator;
    public Collection source;
    public Collection collection;

    public SuspendingContinuation(final ContinuationCallback continuationCallback) {
        super(continuationCallback);
        // A null delegate selects the RetryHelper path in invokeSuspend.
        this.delegate = null;
    }

    public SuspendingContinuation(SuspendLambdaDelegate delegate, ol1 completion) {
        super(completion);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        if (this.delegate != null) {
            this.value = result;
            // 0x80000000 is the same sign-bit flag as Integer.MIN_VALUE below, kept on stateFlags
            // for the delegate path.
            this.stateFlags |= 0x80000000;
            return this.delegate.invokeDelegate(null, this);
        }
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return RetryHelper.execute(null, this);
    }
}
