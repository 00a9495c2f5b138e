package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failure the Kotlin compiler raises for a when without a matching branch.
 */
public final class ErrorHandler {

    public static <T> T noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
