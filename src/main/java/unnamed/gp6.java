package unnamed;

import java.util.UUID;

/** Helpers of the coroutine and id code under the tree's short name. */
public final class gp6 {
    private gp6() {
    }

    /** A new random id. */
    public static UUID B() {
        return UUID.randomUUID();
    }
}
