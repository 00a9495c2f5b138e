package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * The shared empty read-only set.
 */
public final class EmptySetHolder {
    public static final Set INSTANCE = SetsKt.emptySet();
    public static final Set EMPTY_SET = INSTANCE;

    private EmptySetHolder() {
    }
}
