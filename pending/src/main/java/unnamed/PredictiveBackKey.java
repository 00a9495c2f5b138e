/*
 * Value key pairing an owner with a long composite key; equals requires both to match and hashCode
 * combines the same two fields, so the two stay consistent.
 */
package unnamed;

public final class PredictiveBackKey extends NavigationState {
    public final Object owner;
    public final long compositeKey;

    public PredictiveBackKey(long compositeKey, Object owner) {
        this.owner = owner;
        this.compositeKey = compositeKey;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The owner must be non-null, since equals and hashCode call its methods directly.
        return obj instanceof PredictiveBackKey && this.owner.equals(((PredictiveBackKey) obj).owner) && this.compositeKey == ((PredictiveBackKey) obj).compositeKey;
    }

    public final int hashCode() {
        int result = this.owner.hashCode();
        return Long.hashCode(this.compositeKey) + result * 31;
    }

    public final String toString() {
        return "PredictiveBackHandlerInfo(owner=" + this.owner + ", compositeKey=" + this.compositeKey + ")";
    }
}
