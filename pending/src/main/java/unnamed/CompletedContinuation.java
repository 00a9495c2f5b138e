/*
 * Immutable record of a finished continuation: its result, an optional cancellation handler and
 * callback, an idempotent-resume value and a cancellation cause. The masked constructor and the
 * static copy build or derive records by using bit flags to choose which fields to null or keep.
 * Equality, hashing and text all cover the same five fields, so two records holding equal values
 * compare equal and hash alike.
 */
package unnamed;

public final class CompletedContinuation {
    public final Object result;
    public final CancellationHandler cancelHandler;
    public final CancellationCallback onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;

    public CompletedContinuation(Object result, CancellationHandler cancelHandler, CancellationCallback onCancellation, Object idempotentResume, Throwable cancelCause) {
        this.result = result;
        this.cancelHandler = cancelHandler;
        this.onCancellation = onCancellation;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }

    // Bits 2, 4 and 16 of mask replace the matching argument with null; idempotentResume is always null.
    public CompletedContinuation(Object result, CancellationHandler cancelHandler, CancellationCallback onCancellation, Throwable cancelCause, int mask) {
        // Example: mask 18 (2 | 16) nulls the handler and the cause but keeps onCancellation. Mask
        // 0 keeps all three given values.
        this(result, (mask & 2) != 0 ? null : cancelHandler, (mask & 4) != 0 ? null : onCancellation, null, (mask & 16) != 0 ? null : cancelCause);
    }

    // Bits 2 and 16 of mask keep the original cancelHandler and cancelCause instead of the given ones.
    public static CompletedContinuation copy(CompletedContinuation completedContinuation, CancellationHandler cancelHandler, Throwable cancelCause, int mask) {
        Object result = completedContinuation.result;
        // With mask 2 the given cancelHandler is ignored and the source's handler survives.
        // Without it, the argument replaces the handler even when it is null.
        CancellationHandler handler = (mask & 2) != 0 ? completedContinuation.cancelHandler : cancelHandler;
        // result, onCancellation and idempotentResume are always carried over from the source
        // record; only the handler and the cause can change.
        CancellationCallback onCancellation = completedContinuation.onCancellation;
        Object idempotentResume = completedContinuation.idempotentResume;
        Throwable cause = (mask & 16) != 0 ? completedContinuation.cancelCause : cancelCause;
        return new CompletedContinuation(result, handler, onCancellation, idempotentResume, cause);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CompletedContinuation)) {
            return false;
        }
        CompletedContinuation completedContinuation = (CompletedContinuation) other;
        return Objects2.nullSafeEquals(this.result, completedContinuation.result) && Objects2.nullSafeEquals(this.cancelHandler, completedContinuation.cancelHandler) && Objects2.nullSafeEquals(this.onCancellation, completedContinuation.onCancellation) && Objects2.nullSafeEquals(this.idempotentResume, completedContinuation.idempotentResume) && Objects2.nullSafeEquals(this.cancelCause, completedContinuation.cancelCause);
    }

    @Override
    public final int hashCode() {
        Object resultValue = this.result;
        // Uses a 31-multiplier chain over the fields in declaration order, with null counting as
        // 0, so it stays consistent with equals, which compares the same five fields.
        int hash = (resultValue == null ? 0 : resultValue.hashCode()) * 31;
        CancellationHandler handler = this.cancelHandler;
        int hash2 = (hash + (handler == null ? 0 : handler.hashCode())) * 31;
        CancellationCallback callback = this.onCancellation;
        int hash3 = (hash2 + (callback == null ? 0 : callback.hashCode())) * 31;
        Object resume = this.idempotentResume;
        int hash4 = (hash3 + (resume == null ? 0 : resume.hashCode())) * 31;
        Throwable cause = this.cancelCause;
        return hash4 + (cause != null ? cause.hashCode() : 0);
    }

    @Override
    public final String toString() {
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
