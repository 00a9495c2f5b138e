package unnamed;

import java.util.Set;

/**
 * A map from a name to a list of values that is being built up.
 */
public interface MultiMap {
    /** Each name with its list of values, as a read-only view. */
    Set entries();

    /** Adds every value to the list of key. */
    void appendAll(String key, Iterable values);
}
