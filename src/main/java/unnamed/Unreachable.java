package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failure the Kotlin compiler raises for a when without a matching branch. Each method
 * throws; the type parameter lets a call stand where a value is expected.
 */
public final class Unreachable {

    public static <T> T fail() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T a() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T raise() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T throwUnreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T noBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T failUnhandled() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T noWhenBranch() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T noMatch() {
        throw new NoWhenBranchMatchedException();
    }

    public static <T> T noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** Fails with the message followed by the value. */
    public static void raiseWith(String message, Object value) {
        throw new IllegalStateException(message + value);
    }
}
