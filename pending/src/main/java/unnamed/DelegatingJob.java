/*
 * Presents a job whose state, children, join and completion all come from a BoundedChannel held in
 * delegate; most methods forward to it unchanged. invokeOnCompletion puts one handler into the
 * channel's handler slot by compare-and-swap through Unsafe. If that slot already holds the
 * PENDING marker, it swaps in INVOKED and runs the handler at once with the channel's value.
 * cancel fills in a JobCancellationException when given null, then cancelInternal cancels the
 * channel before calling notifyCancelled.
 */
package unnamed;

import java.util.concurrent.CancellationException;

import sun.misc.Unsafe;

public abstract class DelegatingJob extends CoroutineBase implements Job2 {

    public final BoundedChannel delegate;

        public DelegatingJob(Flow2 flow2, BoundedChannel boundedChannel, boolean activate, boolean isCallerHandler) {
            super(flow2, activate, isCallerHandler);
            this.delegate = boundedChannel;
        }

        @Override
        public final boolean isActive() {
            return this.delegate.isActive();
        }

        public final void invokeOnCompletion(Transformer newHandler) {
            BoundedChannel boundedChannel = this.delegate;
            // getClass() here only forces a NullPointerException if delegate is null, before any
            // Unsafe access on it.
            boundedChannel.getClass();
            long o = BoundedChannel.handlerOffset;
            Unsafe unsafe;
            // Tries to install newHandler into an empty slot; it retries only while the slot still
            // reads null, so any non-null value falls through to the state checks below.
            do {
                unsafe = UnsafeAccess.UNSAFE;
                boolean swapped = unsafe.compareAndSwapObject(boundedChannel, BoundedChannel.handlerOffset, null, newHandler);
                if (swapped) {
                    return;
                }
            } while (unsafe.getObjectVolatile(boundedChannel, o) == null);
            // Re-reads the slot each pass: a PENDING slot is claimed by swapping it to INVOKED,
            // and if the slot moves away from PENDING during that, the inner loop breaks and the
            // value is examined again.
            while (true) {
                Object current = UnsafeAccess.UNSAFE.getObjectVolatile(boundedChannel, o);
                Object objPending = HandlerStates.PENDING;
                if (current == objPending) {
                    Object objInvoked = HandlerStates.INVOKED;
                    while (true) {
                        Unsafe casUnsafe = UnsafeAccess.UNSAFE;
                        boolean swappedState = casUnsafe.compareAndSwapObject(boundedChannel, BoundedChannel.handlerOffset, objPending, objInvoked);
                        if (swappedState) {
                            // The handler runs only after this thread won the PENDING-to-INVOKED
                            // swap, so two callers cannot both run here for the same PENDING
                            // state.
                            newHandler.transform(boundedChannel.getValue());
                            return;
                        } else if (!(casUnsafe.getObjectVolatile(boundedChannel, o) == objPending)) {
                            break;
                        }
                    }
                } else {
                    Object objInvoked2 = HandlerStates.INVOKED;
                    if (current == objInvoked2) {
                        // INVOKED means an earlier handler already ran; newHandler is logged about
                        // and dropped, never called.
                        Logger4.error("Another handler was already registered and successfully invoked");
                        return;
                    } else {
                        // Any other non-null value is a handler that is still registered; the
                        // current value is passed to ArgumentChecks.fail.
                        ArgumentChecks.fail("Another handler is already registered: ", current);
                        return;
                    }
                }
            }
        }

        @Override
        public final void cancelInternal(Throwable cause) {
            // Both casts require cause to be a CancellationException; any other Throwable raises
            // ClassCastException before the channel is touched.
            this.delegate.cancelWith((CancellationException) cause, true);
            notifyCancelled((CancellationException) cause);
        }

        @Override
        public final EventBus getChildren() {
            return this.delegate.getChildren();
        }

        @Override
        public final BoundedChannelIterator iterator() {
            BoundedChannel boundedChannel = this.delegate;
            boundedChannel.getClass();
            return new BoundedChannelIterator(boundedChannel);
        }

        @Override
        public final EventBus getOnJoin() {
            return this.delegate.getOnJoin();
        }

        @Override
        public final void cancel(CancellationException cause) {
            if (isCancelled()) {
                return;
            }
            // Does nothing if already cancelled; a null cause becomes a JobCancellationException
            // built from cancellationMessage() with this job as its source.
            cancelInternal(cause == null ? new JobCancellationException(cancellationMessage(), null, this) : cause);
        }

        @Override
        public final Object getState() {
            return this.delegate.getState();
        }

        @Override
        public final Object join(ContinuationCallback newCont) {
            return this.delegate.join(newCont);
        }

        @Override
        public Object tryJoin(ContinuationCallback curOp, Object lockOwner) {
            return this.delegate.tryJoin(curOp, lockOwner);
        }

        @Override
        public boolean completeExceptionally(Throwable exception) {
            // Passes false where cancelInternal passes true, and skips notifyCancelled; the
            // channel's boolean answer is returned as is.
            return this.delegate.cancelWith(exception, false);
        }

        @Override
        public final Object selectJoin(ContinuationImpl select) {
            BoundedChannel boundedChannel = this.delegate;
            boundedChannel.getClass();
            Object joinResult = BoundedChannel.selectJoinImpl(boundedChannel, select);
            return joinResult;
        }

        @Override
        public Object makeCompletingOnce(Object contSelect) {
            return this.delegate.makeCompletingOnce(contSelect);
        }
    }
