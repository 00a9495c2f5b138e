/*
 * Holds a TokenState in a MutableStateFlow; reset and consume change it only by compare-and-set,
 * retrying whenever another writer got in first.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class TokenBucket extends BaseState {
    public static final ProfileInstallerHelper ATOMIC_FACTORY = new ProfileInstallerHelper(16);
    public final ActionCallback clock;
    public final MutableStateFlow state;
    public final long windowSize;

    public TokenBucket(ActionCallback clock) {
        super(ATOMIC_FACTORY);
        this.clock = clock;
        // The clock is read once here; windowSize keeps that first reading.
        this.windowSize = ((Number) clock.get()).longValue();
        this.state = StateFlowFactory.create(new TokenState(false, false, -1L, -1L, 0L));
    }

    public final void reset() {
        while (true) {
            MutableStateFlow stateFlow = this.state;
            Object value = stateFlow.getValue();
            // Writes back the same -1, -1, 0 values the constructor starts from.
            if (stateFlow.compareAndSet(value, TokenState.copy((TokenState) value, -1L, -1L, 0L, 30))) {
                return;
            }
        }
    }

    public final void consume(long amount) {
        if (amount <= 0) {
            return;
        }
        // Read once before the loop, so retries after a failed compareAndSet reuse this time.
        long nowNs = ((Number) this.clock.get()).longValue();
        while (true) {
            MutableStateFlow stateFlow = this.state;
            Object value = stateFlow.getValue();
            TokenState tokenState = (TokenState) value;
            long j = tokenState.tokens;
            long j2 = j < 0 ? nowNs : Math.min(j, nowNs);
            long updatedAt = Math.max(tokenState.lastRefill, nowNs);
            // Elapsed time since lastRefill, or 0 if none is recorded or the clock went back;
            // lastRefill 500 and now 800 give max(pending, 300).
            long max = Math.max(tokenState.pending, (tokenState.lastRefill < 0
                    || nowNs - tokenState.lastRefill < 0) ? 0L
                    : (nowNs - tokenState.lastRefill));

            if (stateFlow.compareAndSet(value, TokenState.copy(tokenState, j2, updatedAt, max, 3)))
                return;
        }
    }
}
