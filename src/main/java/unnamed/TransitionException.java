/*
 * Wraps a TransferError reason in an IllegalStateException whose message is the reason's name,
 * together with a retryable flag; the mask constructor makes mask 2 non-retryable and mask 0
 * retryable.
 */
package unnamed;

public final class TransitionException extends IllegalStateException {
    public final TransferError reason;
    public final boolean retryable;

    public TransitionException(TransferError reason, boolean retryable, Throwable cause) {
        super(reason.name(), cause);
        this.reason = reason;
        this.retryable = retryable;
    }

    public TransitionException(TransferError reason, int mask) {
        this(reason, (mask & 2) == 0, null);
    }
}
