package unnamed;

import java.util.NoSuchElementException;

/**
 * Failure helpers of the compiled code (short name): each one throws the exception the Kotlin
 * standard library throws in that place.
 */
public final class e38 {
    private e38() {
    }

    /** A when without a matching branch. */
    public static void a() {
        Unreachable.noWhenBranchMatched();
    }

    /** No element matched, or there was none: NoSuchElementException with the message. */
    public static void A(String message) {
        throw new NoSuchElementException(message);
    }
}
