/*
 * Carries the state of Filter.fetchTimeline across suspension, keeping a query, a long, an entry,
 * the resume result and the label.
 */
package unnamed;

public final class SuspendContinuation8 extends ContinuationImpl {
    public TimelineQuery L$0;
    public long J$0;
    public Object result;
    public int label;
    public TimelineEntry L$1;

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entering fetchTimeline with this continuation, the
        // Kotlin coroutine marker for a resumed call.
        this.label |= Integer.MIN_VALUE;
        return Filter.fetchTimeline(null, null, null, null, null, this);
    }

    public SuspendContinuation8(ContinuationCallback continuationCallback) {
        super(continuationCallback);
    }
}
