package unnamed;

/**
 * Every helper always throws, failStateVoid included despite its Void return type.
 */
public abstract class Failures {
    public static final void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static final void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static final Void failStateVoid(String message) {
        throw new IllegalStateException(message);
    }

    /** The same as failArgument, under the name the file helpers call. */
    public static final void illegalArgument(String message) {
        failArgument(message);
    }

    /** A failed requirement: the message as an IllegalArgumentException, as require reports it. */
    public static final void requirement(String message) {
        failArgument(message);
    }

    /** The same as failArgument, under the name the message builders and key factories call. */
    public static final void raise(String message) {
        failArgument(message);
    }

    /** The same as failState, under the name the file helpers call. */
    public static final void illegalState(String message) {
        failState(message);
    }

    /** A failed requirement with its own message, as require with a message reports it. */
    public static final void withMessage(String message) {
        failArgument(message);
    }
}
