package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * The failure the Kotlin compiler raises for a when without a matching branch.
 */
public final class WhenErrors {

    public static <T> T noBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }
}
