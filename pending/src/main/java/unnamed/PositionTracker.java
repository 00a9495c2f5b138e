/*
 * Marks one position in a SignalChannel. accept claims it with the channel's current value,
 * lowering minValue when needed, and drain frees it and returns the waiters for that position.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuation;

public final class PositionTracker extends Tracker {

    /**
     * -1 means free; accept refuses while a position is held.
     */
    public long index = -1L;
    public CancellableContinuation pendingRead;

    @Override // unnamed.Tracker
    public final boolean accept(SignalSource sv) {
        SignalChannel signalChannel = (SignalChannel) sv;
        if (this.index >= 0) {
            return false;
        }
        long value = signalChannel.value;
        if (value < signalChannel.minValue) {
            signalChannel.minValue = value;
        }
        this.index = value;
        return true;
    }

    @Override // unnamed.Tracker
    public final ContinuationCallback[] drain(SignalSource sv) {
        SignalChannel other = (SignalChannel) sv;
        long position = this.index;
        this.index = -1L;
        this.pendingRead = null;
        return other.takeWaiters(position);
    }
}
