package unnamed;

/**
 * A failed check of an argument (require): stops with IllegalArgumentException carrying the
 * message.
 */
public final class Validation {

    private Validation() {
    }

    public static void fail(String message) {
        throw new IllegalArgumentException(message);
    }
}
