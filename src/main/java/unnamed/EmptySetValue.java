package unnamed;

import java.util.Set;

/**
 * The standard library's shared empty read-only set (what emptySet() returns), under the tree's name.
 */
public final class EmptySetValue {
    public static final Set INSTANCE = kotlin.collections.SetsKt.emptySet();

    private EmptySetValue() {
    }
}
