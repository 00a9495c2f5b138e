package unnamed;

import java.util.Map;

/**
 * The standard library's shared empty read-only map (what emptyMap() returns), under the tree's name.
 */
public final class EmptyMap {
    public static final Map INSTANCE = kotlin.collections.MapsKt.emptyMap();

    private EmptyMap() {
    }
}
