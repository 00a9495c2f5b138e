/*
 * Value type for a failed constraint that carries a single integer reason. Equality, hashing and
 * the text form all depend on that reason alone, so instances with the same reason are
 * interchangeable as keys.
 */
package unnamed;

public final class ConstraintsNotMet extends Constraint {
    public final int reason;

    public ConstraintsNotMet(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet typed = (ConstraintsNotMet) other;
        return this.reason == typed.reason;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.reason);
    }

    @Override
    public final String toString() {
        return HashUtils.appendField(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
