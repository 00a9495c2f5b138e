/*
 * Reports download progress. invoke copies the captured session, state and position into a new
 * instance with the given amount, then runs that instance's body at once with Unit.
 */
package unnamed;

public final class UpdateProgressLambda extends SuspendLambda implements ContentFunction2 {
    public final AnalysisSession session;
    public final DownloadState state;
    public final long position;
    public long amount;

    public UpdateProgressLambda(AnalysisSession session, DownloadState state, long position, ContinuationCallback continuationCallback) {
        // Arity 3 matches invoke's three arguments, the third of which becomes the continuation.
        super(3, continuationCallback);
        this.session = session;
        this.state = state;
        this.position = position;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        long amount = this.amount;
        ResultChecks.throwOnFailure(result);
        // The offset is startOffset plus amount, for example 1000 + 250 = 1250; position is passed
        // as both the second and the third argument.
        long offset = this.state.startOffset + amount;
        long position = this.position;
        this.session.updateProgress(offset, position, position);
        return UnitValue.INSTANCE;
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        long amount = ((Number) first).longValue();
        ContinuationCallback continuationCallback = (ContinuationCallback) CompletionBridge.of(third);
        AnalysisSession session = this.session;
        DownloadState state = this.state;
        long position = this.position;
        UpdateProgressLambda lambda = new UpdateProgressLambda(session, state, position, continuationCallback);
        lambda.amount = amount;
        UnitValue unit = UnitValue.INSTANCE;
        lambda.invokeSuspend(unit);
        return unit;
    }
}
