package unnamed;

import java.util.UUID;

/** Random ids. */
public final class RandomIds {
    private RandomIds() {
    }

    /** A new random id. */
    public static UUID newId() {
        return UUID.randomUUID();
    }
}
