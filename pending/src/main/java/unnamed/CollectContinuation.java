/*
 * Resume object for AppUtil.uploadChunked, with public fields that can hold that call's values
 * between steps. When w runs, it stores the value it receives in argument, sets the top bit of
 * labelBits and calls uploadChunked again with this object as its only non-null argument. If that
 * call returns the suspension marker, the marker goes back to the caller as it is; otherwise the
 * result is wrapped in a jk9.
 */
package unnamed;

import java.io.Serializable;
import java.util.Iterator;

public final class CollectContinuation extends ol1 {
    public UnaryFunction mapper;
    public ActionCallback supplier;
    public SuspendBiFunction testSource;
    public SuspendBiFunction secondSource;
    public String errorMessage;
    public Transformer retryState;
    public SuspendBiFunction thirdSource;
    public UnaryFunction secondMapper;
    public Transformer delayState;
    public QuadFunction timeoutPolicy;
    public UnaryFunction thirdMapper;
    public LockHandle clock;
    public Counter retryFlow;
    public Throwable sharedFlow;
    public Iterator fallback;
    public Object argument;
    public int labelBits;
    public ResultCollector collector;

    public CollectContinuation(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }

    @Override
    public final Object w(Object obj) {
        this.argument = obj;
        // OR-ing with Integer.MIN_VALUE sets only the sign bit, so the lower bits of labelBits are
        // kept on every resume.
        this.labelBits |= Integer.MIN_VALUE;
        // Thirteen null arguments and this are passed, so the only input uploadChunked gets here
        // is this object and the fields it holds.
        Serializable uploadChunked = AppUtil.uploadChunked(null, null, null, null, null, null, null, null, null, null, null, null, null, this);
        if (uploadChunked == cq1.COROUTINE_SUSPENDED) {
            return uploadChunked;
        }
        return new jk9(uploadChunked);
    }
}
