/*
 * Immutable pair of a transfer stage and an optional result category, with equality and hashing
 * over both fields. stage must not be null; category may be.
 */
package unnamed;

public final class PendingRuntimeQueue {
    public final TransferMode stage;
    public final TransferResult category;

    public PendingRuntimeQueue(TransferMode stage, TransferResult category) {
        // getClass rejects a null stage with a NullPointerException.
        stage.getClass();
        this.stage = stage;
        this.category = category;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PendingRuntimeQueue)) {
            return false;
        }
        PendingRuntimeQueue that = (PendingRuntimeQueue) o;
        // Both fields are compared with ==, so equality is by reference.
        return this.stage == that.stage
                && this.category == that.category;
    }

    @Override
    public int hashCode() {
        int hash = this.stage.hashCode();
        // A null category adds 0 to the hash.
        return hash * 31 + (this.category == null ? 0 : this.category.hashCode());
    }

    @Override
    public String toString() {
        return "PendingRuntimeQueue(stage=" + this.stage + ", category=" + this.category + ")";
    }
}
