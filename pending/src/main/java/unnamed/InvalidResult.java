/*
 * Immutable holder for one ErrorDetails. Equality, hash code and text all come from that field
 * alone, so two instances with equal errors are equal and hash alike.
 */
package unnamed;

public final class InvalidResult {
    public final ErrorDetails errors;

    public InvalidResult(ErrorDetails errors) {
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof InvalidResult) {
            InvalidResult otherResult = (InvalidResult) other;
            // A null errors field makes equals and hashCode throw NullPointerException.
            return errors.equals(otherResult.errors);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return errors.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(errors=" + errors + ")";
    }
}
