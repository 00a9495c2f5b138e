/*
 * Holds a fixed run of channel cells, each kept as two adjacent slots of one AtomicReferenceArray:
 * the element at index 2i and the state at 2i+1, so cell 3 uses slots 6 and 7. getState, setState
 * and casState work on the state slot, and setElement works on the element slot. resumeCell
 * settles a cell whose waiter is being cancelled: it moves the state to a cancelled marker, drops
 * the element, and then either reports the cell to the owning channel or passes the element to the
 * channel's undelivered handler.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceArray;

public final class ChannelSegment extends SegmentBase {
    public final CoroutineContextHolder channel;
    public final AtomicReferenceArray data;

    public ChannelSegment(long j, ChannelSegment channelSegment, CoroutineContextHolder coroutineContextHolder, int i) {
        super(j, channelSegment, i);
        this.channel = coroutineContextHolder;
        // Each cell takes two slots, so a segment of SEGMENT_SIZE cells needs twice that many
        // entries.
        this.data = new AtomicReferenceArray(ChannelConfig.SEGMENT_SIZE * 2);
    }

    public final boolean casState(int i, Object obj, Object obj2) {
        AtomicReferenceArray atomicReferenceArray;
        // The compare-and-set is retried while the slot still holds the expected value, so false
        // means some other value is now stored there.
        int i2 = (i * 2) + 1;
        do {
            atomicReferenceArray = this.data;
            if (atomicReferenceArray.compareAndSet(i2, obj, obj2)) {
                return true;
            }
        } while (atomicReferenceArray.get(i2) == obj);
        return false;
    }

    /**
     * When z is true, the channel gets the cell's global index SEGMENT_SIZE * id + i, so cell 5 of
     * segment 2 gives 2 * SEGMENT_SIZE + 5. onCellCleared runs whether or not z is true.
     */
    public final void completeCell(int i, boolean z) {
        if (z) {
            CoroutineContextHolder coroutineContextHolder = this.channel;
            coroutineContextHolder.getClass();
            coroutineContextHolder.cancelCell((ChannelConfig.SEGMENT_SIZE * this.id) + i);
        }
        onCellCleared();
    }

    public final void setElement(int i, Object obj) {
        this.data.set(i * 2, obj);
    }

    public final void setState(int i, Object obj) {
        this.data.set((i * 2) + 1, obj);
    }

    @Override // unnamed.SegmentBase
    public final int size() {
        return ChannelConfig.SEGMENT_SIZE;
    }

    @Override // unnamed.SegmentBase
    public final void resumeCell(int i, ContextBase contextBase) {
        int i2 = ChannelConfig.SEGMENT_SIZE;
        // Indices from SEGMENT_SIZE upward mean the sender side, so SEGMENT_SIZE + 3 is the sender
        // in cell 3.
        boolean z = i >= i2;
        if (z) {
            i -= i2;
        }
        // The element is read once, before the loop, so the handler gets the value held when
        // cancellation started.
        Object obj = this.data.get(i << 1);
        while (true) {
            Object state = getState(i);
            CoroutineContextHolder coroutineContextHolder = this.channel;
            if ((state instanceof ResumeNode) || (state instanceof WaiterHolder)) {
                // another party changed the cell first: read it again
                if (!casState(i, state, z ? ChannelConfig.SENDER_CANCELLED : ChannelConfig.RECEIVER_CANCELLED)) {
                    continue;
                }
                setElement(i, null);
                // Only a receiver-side cancellation reports the cell to the channel. A sender's
                // element goes to the undelivered handler instead.
                completeCell(i, !z);
                if (z) {
                    coroutineContextHolder.getClass();
                    Callback3 callback3 = coroutineContextHolder.undeliveredHandler;
                    if (callback3 != null) {
                        Cancellations.invokeHandler(callback3, obj, contextBase);
                    }
                }
                return;
            }
            // The cell was already cancelled, so only the element is dropped and, on the sender
            // side, passed to the handler. completeCell is not called here.
            if (state == ChannelConfig.SENDER_CANCELLED || state == ChannelConfig.RECEIVER_CANCELLED) {
                setElement(i, null);
                if (z) {
                    coroutineContextHolder.getClass();
                    Callback3 callback32 = coroutineContextHolder.undeliveredHandler;
                    if (callback32 != null) {
                        Cancellations.invokeHandler(callback32, obj, contextBase);
                        return;
                    }
                }
                return;
            }
            // transient states: wait until the cell settles
            if (state == ChannelConfig.PENDING_STATE || state == ChannelConfig.RESUMING_STATE) {
                continue;
            }
            // Closed, done and poisoned cells need no work, and any other state is reported as
            // unexpected.
            if (state != ChannelConfig.CLOSED_STATE && state != ChannelConfig.DONE_STATE && state != ChannelConfig.POISONED_STATE) {
                Nulls.unexpectedState("unexpected state: ", state);
                return;
            }
            return;
        }
    }

    public final Object getState(int i) {
        return this.data.get((i * 2) + 1);
    }
}
