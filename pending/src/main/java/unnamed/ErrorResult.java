/*
 * Page state that carries one error; equality, hashing and the "Error(error=...)" text all come
 * from that error alone.
 */
package unnamed;

public final class ErrorResult implements PageState {
    public final ErrorInfo error;

    public ErrorResult(ErrorInfo error) {
        // The getClass call throws NullPointerException on a null error, so hashCode can
        // dereference the field without a check.
        error.getClass();
        this.error = error;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorResult)) {
            return false;
        }
        ErrorResult errorResult = (ErrorResult) obj;
        return Equality.nullSafeEquals(this.error, errorResult.error);
    }

    @Override
    public final int hashCode() {
        return this.error.hashCode();
    }

    @Override
    public final String toString() {
        return "Error(error=" + this.error + ")";
    }
}
