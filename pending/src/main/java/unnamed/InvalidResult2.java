/*
 * The invalid outcome of a validation, carrying its ErrorDetails. Equality and hash code depend
 * only on errors, and both methods dereference it, so a null errors value throws there.
 */
package unnamed;

public final class InvalidResult2 implements ValidationResult {
    public final ErrorDetails errors;

    public InvalidResult2(ErrorDetails errors) {
        this.errors = errors;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof InvalidResult2) && this.errors.equals(((InvalidResult2) obj).errors);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.errors.hashCode();
    }

    @Override
    public final String toString() {
        return "Invalid(errors=" + this.errors + ")";
    }
}
