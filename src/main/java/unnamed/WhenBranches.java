package unnamed;

import kotlin.NoWhenBranchMatchedException;

/** The failure of an exhaustive choice that met a value it does not know. */
public final class WhenBranches {
    private WhenBranches() {
    }

    public static void noMatch() {
        throw new NoWhenBranchMatchedException();
    }
}
