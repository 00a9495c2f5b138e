/*
 * Wraps one channel outcome object as a value class. Its static helpers read a raw outcome
 * directly: exceptionOrNull_impl pulls out a Closed cause, and getOrNull_impl strips the Failed
 * marker. equals, hashCode and toString all go through the wrapped value.
 */
package unnamed;

// Result of a channel operation: a plain value, the Failed marker or a Closed cause.
public final class Result2 {

    public final Object value;

    /**
     * Shared marker instance. getOrNull_impl tests for it by type, so any Failed object yields
     * null.
     */
    public static final Failed FAILED = new Failed();

    public Result2(Object value) {
        this.value = value;
    }

    public static final Throwable exceptionOrNull_impl(Object obj) {
        Closed closed;
        if (obj instanceof Closed) {
            closed = (Closed) obj;
        } else {
            closed = null;
        }
        if (closed != null) {
            return closed.cause;
        }
        // Failed markers and plain values both give null here, so a null result does not tell them
        // apart.
        return null;
    }

    public static final Object getOrNull_impl(Object obj) {
        // A Closed object is not a Failed, so it comes back as itself rather than as null.
        if (!(obj instanceof Failed)) {
            return obj;
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof Result2) {
            Object other = ((Result2) obj).value;
            if (Intrinsics.areEqual(this.value, other)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        if (value == null) {
            return 0;
        }
        return value.hashCode();
    }

    @Override
    public final String toString() {
        Object value = this.value;
        if (value instanceof Closed) {
            return ((Closed) value).toString();
        }
        return "Value(" + value + ')';
    }
}
