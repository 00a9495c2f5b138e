/*
 * Failure outcome holding an ErrorCause. Two failures are equal only when they hold the very same
 * cause object, and the hash and text come from that cause.
 */
package unnamed;

public final class FailureResult implements ResultContract {
    public final ErrorCause error;

    public FailureResult(ErrorCause error) {
        this.error = error;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FailureResult)) {
            return false;
        }
        FailureResult other = (FailureResult) o;
        return this.error == other.error;
    }

    @Override
    public final int hashCode() {
        // A null error makes this throw NullPointerException.
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Failure(error=" + this.error + ")";
    }
}
