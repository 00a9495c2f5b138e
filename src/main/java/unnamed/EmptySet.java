package unnamed;

import java.util.Set;

/** The empty set of the Kotlin library. */
public final class EmptySet {
    public static final Set c = kotlin.collections.SetsKt.emptySet();

    private EmptySet() {
    }
}
