/*
 * Completion callback that passes a finished node's outcome to a target ResultChannel, with the
 * behaviour chosen by kind. The five-argument constructor sets kind 0 and keeps only the target.
 * The one-argument constructor sets kind 1. Kind 0 reads an error from the node's channel,
 * completes the target exceptionally with it and cancels a waiting continuation with the same
 * error. Kind 1 cancels the target's waiting continuation without an error when the node has a
 * cancellation handler.
 */
package unnamed;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class CompletionListener implements CompletionCallback {
    public final int kind;
    public final ResultChannel target;

    public CompletionListener(CompletionOwner owner, ResultChannel target, AtomicReference state, ScopeLink link, Scope scope) {
        this.kind = 0;
        this.target = target;
    }

    @Override
    public final void accept(CompletionNode node) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects the node to be a ResultChannel. The value from its first receive
                // is discarded, and the second value is taken as the error.
                ResultChannel other = (ResultChannel) node;
                other.receive();
                Object collectorState = other.receive();
                Throwable error = collectorState instanceof Throwable ? (Throwable) collectorState : null;
                // A second value that is not a Throwable becomes null here, and this check then
                // fails with a NullPointerException.
                Objects.requireNonNull(error, "No exception provided");
                ResultChannel channel = this.target;
                channel.completeExceptionally(error);

                Object state = channel.receive();
                Throwable state1Exception = state instanceof Throwable ? (Throwable) state : null;
                // A waiting continuation is cancelled only when the value the target yields after
                // completion is not itself a Throwable.
                if (state1Exception == null) {
                    Object waiter = channel.receive();
                    CancelableCompletion continuation = waiter instanceof CancelableCompletion ? (CancelableCompletion) waiter : null;
                    if (continuation != null) {
                        continuation.cancelWith(error);
                    }
                }
                break;
            default:
                CancelableCompletion completion = (CancelableCompletion) node;
                boolean hasHandler;
                // The handler is checked under the completion's own lock, and the target channel
                // is touched only after that lock is released.
                synchronized (completion.lock) {
                    hasHandler = completion.cancellationHandler != null;
                }
                if (hasHandler) {
                    ResultChannel channel1 = this.target;
                    Object pendingWaiter = channel1.receive();
                    CancelableCompletion pendingContinuation = pendingWaiter instanceof CancelableCompletion ? (CancelableCompletion) pendingWaiter : null;
                    if (pendingContinuation != null) {
                        pendingContinuation.cancelWith(null);
                    }
                }
                break;
        }
    }

    public CompletionListener(ResultChannel target) {
        this.kind = 1;
        this.target = target;
    }
}
