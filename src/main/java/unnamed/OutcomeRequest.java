/*
 * Value object pairing a request id with its outcome callback; the output limit 2097152 is a
 * constant shared by every instance, not a field.
 */
package unnamed;

public final class OutcomeRequest {
    public final long id;
    public final Transformer onOutcome;

    public OutcomeRequest(long id, Transformer onOutcome) {
        // Null check: a null callback throws NullPointerException before any field is set.
        onOutcome.getClass();
        this.id = id;
        this.onOutcome = onOutcome;
    }

    @Override
    public boolean equals(Object o) {
        return this == o || o instanceof OutcomeRequest && id == ((OutcomeRequest) o).id && ObjectChecks.areEqual(onOutcome, ((OutcomeRequest) o).onOutcome);
    }

    @Override
    public int hashCode() {
        // The constant 2097152 enters the hash for every instance, so equal requests still hash
        // alike.
        return onOutcome.hashCode() + HashUtils.hashLong(2097152L, Long.hashCode(id) * 31, 31);
    }

    @Override
    public String toString() {
        return "Request(id=" + id + ", maxOutputBytes=" + 2097152 + ", onOutcome=" + onOutcome + ")";
    }
}
