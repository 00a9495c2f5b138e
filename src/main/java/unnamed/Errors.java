package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failures the compiled Kotlin code raises (error(), require(), an exhausted when). Each
 * always throws; it returns an exception type only so a caller may also write it after throw.
 */
public final class Errors {
    private Errors() {
    }

    public static RuntimeException illegalState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** A value a body does not take (a lambda kind that accepts no argument was given one). */
    public static RuntimeException unexpectedValue() {
        throw new IllegalArgumentException("Unexpected value");
    }

    /** The same as illegalState, under the name the stores and coroutines call. */
    public static RuntimeException fail(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    /** The message is the given parts joined in order. */
    public static RuntimeException illegalState(Object first, Object... rest) {
        StringBuilder message = new StringBuilder(String.valueOf(first));
        for (Object part : rest) {
            message.append(part);
        }
        throw new IllegalStateException(message.toString());
    }

    public static RuntimeException illegalArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException failState(Object message) {
        throw new IllegalStateException(String.valueOf(message));
    }

    public static RuntimeException failArgument(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    /** The message is prefix followed by value. */
    public static RuntimeException illegalArgumentFor(String prefix, Object value) {
        throw new IllegalArgumentException(prefix + value);
    }

    public static RuntimeException invalid(Object message) {
        throw new IllegalArgumentException(String.valueOf(message));
    }

    public static RuntimeException noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static RuntimeException unreachable() {
        throw new NoWhenBranchMatchedException();
    }
}
